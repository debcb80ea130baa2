/*
 * Row holder for one image page in SlideAdapter's image mode; it finds the pager image view once
 * and fails at construction if the layout lacks it.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class PagerImageHolder extends RecyclerView.ViewHolder {
    public final ImageView pagerImage;

    public PagerImageHolder(View itemView) {
        super(itemView);
        View pagerImageView = itemView.findViewById(R.id.pager_image);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pagerImageView, "itemView.findViewById(R.id.pager_image)");
        this.pagerImage = (ImageView) pagerImageView;
    }
}
