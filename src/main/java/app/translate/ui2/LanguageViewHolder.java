/*
 * Holds a language label and a status icon for one row, both found once from the row view; the
 * holder keeps no reference to an adapter.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView languageText;
    public final ImageView statusIcon;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        // Both lookups are null-checked, so a row layout lacking txt_langauge or
        // img_downlaod_status throws when the holder is created.
        View findViewById = itemView.findViewById(R.id.txt_langauge);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.txt_langauge)");
        this.languageText = (TextView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.img_downlaod_status);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.img_downlaod_status)");
        this.statusIcon = (ImageView) findViewById2;
    }
}
