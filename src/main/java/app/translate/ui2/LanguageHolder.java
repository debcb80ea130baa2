/*
 * Row holder for a removable language entry in TranslationAdapter's first mode: flag thumbnail,
 * language name and a bin icon, plus the owning adapter.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class LanguageHolder extends RecyclerView.ViewHolder {
    public final TranslationAdapter adapter;
    public final ImageView fromThumbnail;
    /**
     * TranslationAdapter attaches a MultiClickListener to this icon, given the adapter and this
     * holder.
     */
    public final ImageView moveToBinIcon;
    public final TextView targetLanguage;
    /**
     * Same view as itemView, kept under its own field.
     */
    public final View rootView;

    public LanguageHolder(TranslationAdapter translationAdapter, View view) {
        super(view);
        this.adapter = translationAdapter;
        this.rootView = view;
        View fromThumbnailView = view.findViewById(R.id.transFromThumbnail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromThumbnailView, "view.findViewById(R.id.transFromThumbnail)");
        this.fromThumbnail = (ImageView) fromThumbnailView;
        // Each lookup is null-checked, so a layout missing one of these ids fails when the holder
        // is built.
        View targetLanguageView = view.findViewById(R.id.tar_langauge_layout);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetLanguageView, "view.findViewById(R.id.tar_langauge_layout)");
        this.targetLanguage = (TextView) targetLanguageView;
        View moveToBinView = view.findViewById(R.id.ivMoveToBin);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(moveToBinView, "view.findViewById(R.id.ivMoveToBin)");
        this.moveToBinIcon = (ImageView) moveToBinView;
    }
}
