/*
 * Row holder for one translation result: it finds the source and target thumbnails, the language
 * name and translated text, and the copy, share, expand and speak icons, failing at construction
 * if any id is missing from the layout.
 */
package app.translate.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;

public final class TranslationResultHolder extends RecyclerView.ViewHolder {
    /**
     * Bound to action 2 by TranslationAdapter.
     */
    public final ImageView copyIcon;
    /**
     * TranslationAdapter gives this icon a TranslationActionListener with action 0.
     */
    public final ImageView expandIcon;
    /**
     * Filled by a Glide request from the translation's source thumbnail, circle-cropped, with
     * ic_profile as placeholder.
     */
    public final ImageView fromThumbnail;
    /**
     * Bound to action 3.
     */
    public final ImageView shareIcon;
    /**
     * Bound to action 4; the row view itself takes action 1.
     */
    public final ImageView speakIcon;
    /**
     * Set from the translation's resource id, both directly and again through a circle-cropping
     * Glide request.
     */
    public final ImageView toThumbnail;
    public final TextView targetLanguage;
    public final TextView translatedText;

    /**
     * Unlike LanguageHolder, keeps no adapter reference, so click handling relies entirely on the
     * listeners attached at bind time.
     */
    public TranslationResultHolder(View view) {
        super(view);
        View fromThumbnailView = view.findViewById(R.id.transFromThumbnail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromThumbnailView, "itemView.findViewById(R.id.transFromThumbnail)");
        this.fromThumbnail = (ImageView) fromThumbnailView;
        View toThumbnailView = view.findViewById(R.id.transToThumbnail);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(toThumbnailView, "itemView.findViewById(R.id.transToThumbnail)");
        this.toThumbnail = (ImageView) toThumbnailView;
        View targetLanguageView = view.findViewById(R.id.tvTargetLang);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetLanguageView, "itemView.findViewById(R.id.tvTargetLang)");
        this.targetLanguage = (TextView) targetLanguageView;
        View translatedTextView = view.findViewById(R.id.tvTranslatedText);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(translatedTextView, "itemView.findViewById(R.id.tvTranslatedText)");
        this.translatedText = (TextView) translatedTextView;
        View copyView = view.findViewById(R.id.icCopy);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(copyView, "itemView.findViewById(R.id.icCopy)");
        this.copyIcon = (ImageView) copyView;
        View shareView = view.findViewById(R.id.icShare);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(shareView, "itemView.findViewById(R.id.icShare)");
        this.shareIcon = (ImageView) shareView;
        View expandView = view.findViewById(R.id.icExpand);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(expandView, "itemView.findViewById(R.id.icExpand)");
        this.expandIcon = (ImageView) expandView;
        View speakView = view.findViewById(R.id.ivSpeak);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(speakView, "itemView.findViewById(R.id.ivSpeak)");
        this.speakIcon = (ImageView) speakView;
    }
}
