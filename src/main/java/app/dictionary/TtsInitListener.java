/*
 * Handles TextToSpeech initialization for five fragments, chosen by variant: 0 for the dictionary,
 * 1 for OCR, 2 for the expanded result, 3 for the multi-translation result, and any other value
 * for the translation screen. Each branch casts the stored fragment to its own type, so the
 * variant must match the fragment passed in or the cast throws ClassCastException. On success a
 * branch sets the engine's language. On failure most branches show a short toast, while the OCR
 * branch does nothing.
 */
package app.dictionary;

import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary.DictionaryFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.ocr.OcrFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.ExpandResultFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.TranslationFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int variant;
    public final Fragment fragment;

    public TtsInitListener(Fragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // android.speech.tts.TextToSpeech.OnInitListener
    public final void onInit(int i) {
        switch (this.variant) {
            case 0:
                DictionaryFragment dictionaryFragment = (DictionaryFragment) this.fragment;
                // Throws NullPointerException if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(dictionaryFragment, "this$0");
                if (i != 0) {
                    // Duration 0 is Toast.LENGTH_SHORT; the early return skips setting the
                    // language.
                    Toast.makeText(dictionaryFragment.requireContext(), "Initialization of TextToSpeech failed", 0).show();
                    return;
                }
                // The dictionary branch always asks for English, whatever language the other
                // screens use.
                Locale locale = new Locale("en");
                int languageAvailable = ((TextToSpeech) dictionaryFragment.textToSpeech.getValue()).setLanguage(locale);
                // -1 and -2 are TextToSpeech.LANG_MISSING_DATA and LANG_NOT_SUPPORTED; any other
                // result continues with no message.
                if (languageAvailable == -2 || languageAvailable == -1) {
                    Toast.makeText(dictionaryFragment.requireContext(), "Speech output for " + locale.getDisplayLanguage() + " is not available", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            case 1:
                OcrFragment ocrFragment = (OcrFragment) this.fragment;
                Intrinsics.checkNotNullParameter(ocrFragment, "this$0");
                if (i == 0) {
                    ((TextToSpeech) ocrFragment.textToSpeech.getValue()).setLanguage(new Locale((ocrFragment.sourceLanguage != null ? ocrFragment.sourceLanguage : "en")));
                }
                return;
            case 2:
                ExpandResultFragment expandFragment = (ExpandResultFragment) this.fragment;
                Intrinsics.checkNotNullParameter(expandFragment, "this$0");
                // Sets the fragment's language on success. On failure it shows a toast naming the
                // engine's current language, or the requested one if the engine reports none.
                if (i == 0) {
                    expandFragment.getTts().setLanguage(new Locale(expandFragment.language));
                    return;
                } else {
                    Toast.makeText(expandFragment.requireContext(), "Speech output for " + Locale.forLanguageTag(expandFragment.getTts().getLanguage() != null ? expandFragment.getTts().getLanguage().getLanguage() : expandFragment.language).getDisplayLanguage() + " is not available", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                MultiTransResultFragment multiFragment = (MultiTransResultFragment) this.fragment;
                Intrinsics.checkNotNullParameter(multiFragment, "this$0");
                // Same handling as variant 2, using this fragment's own language and engine.
                if (i == 0) {
                    multiFragment.getTts().setLanguage(new Locale(multiFragment.language));
                    return;
                } else {
                    Toast.makeText(multiFragment.requireContext(), "Speech output for " + Locale.forLanguageTag(multiFragment.getTts().getLanguage() != null ? multiFragment.getTts().getLanguage().getLanguage() : multiFragment.language).getDisplayLanguage() + " is not available", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                TranslationFragment translationFragment = (TranslationFragment) this.fragment;
                Intrinsics.checkNotNullParameter(translationFragment, "this$0");
                // Same handling as variant 2, using the translation fragment's language and
                // engine.
                if (i == 0) {
                    translationFragment.getTts().setLanguage(new Locale(translationFragment.language));
                    return;
                } else {
                    Toast.makeText(translationFragment.requireContext(), "Speech output for " + Locale.forLanguageTag(translationFragment.getTts().getLanguage() != null ? translationFragment.getTts().getLanguage().getLanguage() : translationFragment.language).getDisplayLanguage() + " is not available", Toast.LENGTH_SHORT).show();
                    return;
                }

        }
    }
}
