/*
 * Lazily supplies an object for TextTranslationActivity, chosen by type. Type 0 inflates a new
 * TranslationLayoutBinding with the activity's layout inflater, type 1 fetches the FavouriteStore
 * view model, and any other value fetches the PdfListener view model.
 */
package app.ui2;


import androidx.lifecycle.ViewModelProvider;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.TextTranslationActivity;

import ui.binding.TranslationLayoutBinding;
import app.pdf.FavouriteStore;
import app.pdf.PdfListener;

public final class TextTranslationViewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Any value other than 0 or 1 falls through to the PdfListener branch.
     */
    public final int type;
    public final TextTranslationActivity activity;

    public TextTranslationViewProvider(TextTranslationActivity textTranslationActivity, int i) {
        super(0);
        this.type = i;
        this.activity = textTranslationActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;

        TextTranslationActivity textTranslationActivity = this.activity;
        switch (i) {
            case 0:
                // Each call inflates a fresh binding, so calling twice yields two separate view
                // trees.
                return TranslationLayoutBinding.inflate(textTranslationActivity.getLayoutInflater());
            case 1:
                // ViewModelProvider scoped to the activity hands back the same instance on
                // repeated calls while the activity's view-model store lives.
                return new ViewModelProvider(textTranslationActivity).get(FavouriteStore.class);
            default:
                return new ViewModelProvider(textTranslationActivity).get(PdfListener.class);
        }
    }
}
