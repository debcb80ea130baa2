package app.translation.listeners;

import app.translate.flow.AdCallback;
import app.ui3.ScreenLauncher;

import android.content.Context;
import android.util.Log;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTranslationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of a merged callback class: the AdCallback of the multi-translation screen's
 * "add language" interstitial (TranslationClickListener). The ML Kit metadata part and the overlay
 * audio listener stay in src/leftout/java/app/translation/listeners/TranslationCallbacks.java.
 */
public final class TranslationCallbacks implements AdCallback {
    public Object target;

    public TranslationCallbacks(Object obj) {
        this.target = obj;
    }

    /**
     * A failed ad and a dismissed ad both open the same language screen, so the user moves on
     * either way.
     */
    @Override
    public void onAdFailed() {
        Log.d("clickTracking", "onAdFailed: ");
        Context context = ((MultiTranslationFragment) this.target).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // requireContext throws IllegalStateException if the fragment is not attached.
        ScreenLauncher.openLanguageScreen(context, 1, true, "Translation_Lang_Screen", new LanguageUiLambda((MultiTranslationFragment) this.target, 2));
    }

    @Override
    public void onAdDismissed() {
        Log.d("clickTracking", "onAdDismissed: ");
        Context context = ((MultiTranslationFragment) this.target).requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        ScreenLauncher.openLanguageScreen(context, 1, true, "Translation_Lang_Screen", new LanguageUiLambda((MultiTranslationFragment) this.target, 2));
    }

    @Override
    public void onAdImpression() {
        Log.d("clickTracking", "onAdImpression: ");
    }
}
