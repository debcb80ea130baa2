/*
 * Row holder for one entry in ChatAdapter's language mode: flag image, language name and the row's
 * parent layout, plus the owning adapter.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class LanguageItemHolder extends RecyclerView.ViewHolder {
    public final ImageView flagImage;
    public final TextView nameText;
    /**
     * ChatAdapter sets its selected state and swaps its background between the gradient and white
     * bordered drawables.
     */
    public final ConstraintLayout parentLayout;
    /**
     * Passed on to the row's MultiClickListener when the row is bound.
     */
    public final ChatAdapter adapter;

    public LanguageItemHolder(ChatAdapter chatAdapter, View view) {
        super(view);
        this.adapter = chatAdapter;
        // Lookups are null-checked, so a missing id fails during construction.
        View flagView = view.findViewById(R.id.flagImageView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(flagView, "itemView.findViewById(R.id.flagImageView)");
        this.flagImage = (ImageView) flagView;
        View nameView = view.findViewById(R.id.nameTextView);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nameView, "itemView.findViewById(R.id.nameTextView)");
        this.nameText = (TextView) nameView;
        View parentView = view.findViewById(R.id.al_parent_layout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentView, "itemView.findViewById(R.id.al_parent_layout)");
        this.parentLayout = (ConstraintLayout) parentView;
    }
}
