/*
 * Click listener for PhrasesListFragment whose switchingField picks one of two actions. Value 0
 * logs a back-click event and passes the activity to Settings.showInterstitial with the placement
 * "phrases_list_back", and a FragmentAdListener carries on from there. Any other value logs a
 * language-click event and opens the language screen. That screen's callback is a mode-0
 * PhrasesUpdateLambda, which refreshes the target-language label and redraws the phrase list.
 */
package app.listeners;


import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.Settings;

import app.analytics2.CameraLogger;
import app.callbacks.FragmentAdListener;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.PhrasesListFragment;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import app.ui3.ScreenLauncher;

import logging.LoggerHolder;

public final class PhrasesClickListener2 implements View.OnClickListener {
    public final int switchingField;
    public final PhrasesListFragment this$0;

    public PhrasesClickListener2(PhrasesListFragment phrasesListFragment, int i) {
        this.switchingField = i;
        this.this$0 = phrasesListFragment;
    }

    @Override
    public final void onClick(View view) {
        PhrasesListFragment phrasesListFragment = this.this$0;
        switch (this.switchingField) {
            case 0:
                Intrinsics.checkNotNullParameter(phrasesListFragment, "this$0");
                Lazy cameraLogger = CameraLogger.analyticsLazy;
                CameraLogger.logEvent("Learn_Lang_BClick");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                FragmentActivity requireActivity = phrasesListFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                Settings.showInterstitial(requireActivity, "phrases_list_back", true, new FragmentAdListener(phrasesListFragment, 0), null, 80);
                return;
            default:
                Intrinsics.checkNotNullParameter(phrasesListFragment, "this$0");
                Lazy logger = LoggerHolder.instance;
                CameraLogger.logEvent("LL_Language_Click");
                Context requireContext3 = phrasesListFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                // The callback holds the fragment, so its binding must still exist when the
                // language screen reports back.
                ScreenLauncher.openLanguageScreen(requireContext3, 1, false, "Translation_Lang_Screen", new PhrasesUpdateLambda(phrasesListFragment, 0));
                return;
        }
    }
}
