/*
 * One-argument callback that the home fragment uses for several listeners, with the constructor's
 * mode choosing the behaviour. Modes 0 and 1 take a Boolean and refresh the language views. Mode 2
 * takes a Home menu item; while the home destination is current it logs an event and then shows an
 * interstitial whose listener navigates on, opens a share chooser, or calls the fragment's showAd.
 * Any other mode takes a TranslationInput, copies it into the home views and fragment fields, and
 * opens the voice translation screen.
 */
package app.home;

import app.ads.AdManager;
import app.ads.Settings;
import app.analytics2.CameraLogger;
import bindings.HomeBinding;
import kotlin.jvm.functions.Function1;
import app.helper.AppUtils;
import flags.BuildFlags;
import kotlin.Lazy;
import kotlin.Unit;
import models.TranslationInput;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.Home;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

import java.util.Objects;

public final class HomeClickHandler extends Lambda<Object> implements Function1<Object, Object> {
    public final int mode;
    public final HomeFragment fragment;

    public HomeClickHandler(HomeFragment homeFragment, int i) {
        super(1);
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this Unit value as the function's result.
        Unit unit = Unit.INSTANCE;
        HomeFragment homeFragment2 = this.fragment;
        switch (this.mode) {
            case 0:
                ((Boolean) obj).booleanValue();
                homeFragment2.updateLanguageViews();
                return unit;
            case 1:
                ((Boolean) obj).booleanValue();
                homeFragment2.updateLanguageViews();
                return unit;
            case 2:
                Home menuSelection = (Home) obj;
                NavController navController = homeFragment2.getNavController();
                NavDestination currentDestination = navController.getCurrentDestination();
                // Menu clicks are handled only while the home screen is showing
                if (currentDestination != null && currentDestination.getId() == R.id.homeFragment) {
                    // The item's index picks the action, and an index outside 1 to 9 matches no
                    // case and does nothing.
                    int i = menuSelection.index;
                    switch (i) {
                        case 1:
                            Lazy analytics = CameraLogger.analyticsLazy;
                            CameraLogger.logEvent("MT_Click");
                            FragmentActivity requireActivity = homeFragment2.requireActivity();
                            // HomeAdListener receives the ad callbacks and does the navigation.
                            // The true flag and the trailing arguments are passed unchanged at
                            // every interstitial call in this method.
                            Settings.showInterstitial(requireActivity, "MTL_Click", true, new HomeAdListener(homeFragment2), null, 88);
                            return unit;
                        case 2:
                            Lazy analytics2 = CameraLogger.analyticsLazy;
                            AppUtils.logEvent("Dictionary_Click");
                            FragmentActivity requireActivity2 = homeFragment2.requireActivity();
                            Settings.showInterstitial(requireActivity2, "Dictionary", true, new DictionaryAdListener(homeFragment2, 0), null, 88);
                            // The dictionary and OCR entries clear the shared static otSelected
                            // flag, while the OT entry sets it.
                            BuildFlags.otSelected = false;
                            return unit;
                        case 3:
                            // Builds a plain-text ACTION_SEND intent with a fixed text extra and
                            // wraps it in a chooser so the user picks the receiving app. No ad or
                            // analytics event is involved.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.calnodor.translate.all.language.translator.voicetraductor.phototranslator");
                            homeFragment2.startActivity(Intent.createChooser(intent, "Share using"));
                            return unit;
                        case 4:
                            Lazy analytics3 = CameraLogger.analyticsLazy;
                            AppUtils.logEvent("OCR_Click");
                            // OCR goes through the fragment's own showAd instead of
                            // Settings.showInterstitial, and it runs with otSelected already
                            // false.
                            homeFragment2.showAd("OCR_Click");
                            BuildFlags.otSelected = false;
                            return unit;
                        case 5:
                            Lazy analytics4 = CameraLogger.analyticsLazy;
                            AppUtils.logEvent("OT_Click");
                            // The flag is set before showAd, whereas case 4 clears it after, so
                            // showAd here runs with the flag already true.
                            BuildFlags.otSelected = true;
                            homeFragment2.showAd("OT_Click");
                            return unit;
                        case 6:
                            Lazy analytics5 = CameraLogger.analyticsLazy;
                            AppUtils.logEvent("VC_Click");
                            FragmentActivity requireActivity3 = homeFragment2.requireActivity();
                            Settings.showInterstitial(requireActivity3, "VC_Click", true, new VoiceCallAdListener(homeFragment2, 0), null, 88);
                            return unit;
                        case 7:
                            Lazy analytics6 = CameraLogger.analyticsLazy;
                            AppUtils.logEvent("History_click");
                            FragmentActivity requireActivity4 = homeFragment2.requireActivity();
                            // In mode 0, HistoryAdListener uses the same action whether the ad
                            // loads or is dismissed.
                            Settings.showInterstitial(requireActivity4, "History_click", true, new HistoryAdListener(homeFragment2, 0), null, 88);
                            return unit;
                        case 8:
                            Lazy analytics7 = CameraLogger.analyticsLazy;
                            AppUtils.logEvent("Learn_Lang_Click");
                            FragmentActivity requireActivity5 = homeFragment2.requireActivity();
                            // LearnLangAdListener takes the learn screen action when the ad loads,
                            // but goes to the learn phrases destination when it is dismissed.
                            Settings.showInterstitial(requireActivity5, "Learn_Lang_Click", true, new LearnLangAdListener(homeFragment2), null, 88);
                            return unit;
                        case 9:
                            Lazy analytics8 = CameraLogger.analyticsLazy;
                            CameraLogger.logEvent("OFT_Click");
                            FragmentActivity requireActivity6 = homeFragment2.requireActivity();
                            // In mode 0, OfflineTranslateAdListener goes to one screen on load,
                            // only if home is current, and to a different one on dismiss.
                            Settings.showInterstitial(requireActivity6, "OFT_Click", true, new OfflineTranslateAdListener(homeFragment2, 0), null, 88);
                            return unit;
                    }
                }
                // Reached when there is no current destination, when it is not home, or when the
                // index matched no case.
                return unit;
            default:
                // Any mode above 2 lands here and expects a TranslationInput, which may be null.
                TranslationInput translationResult = (TranslationInput) obj;
                String translatedText;
                // Views and language codes are overwritten only when the translated text is
                // non-empty. For example, a result whose translation is "" skips this block but
                // still navigates below, because that second check only needs the translation to
                // be non-null.
                if (translationResult != null && (translatedText = translationResult.getTranslated()) != null && translatedText.length() != 0) {
                    HomeBinding homeBinding = homeFragment2.homeBinding;
                    ((TextView) homeBinding.targetLanguageText).setText(translationResult.getTarLang());
                    homeFragment2.targetCode = String.valueOf(translationResult.getTarCode());
                    HomeBinding homeBinding2 = homeFragment2.homeBinding;
                    TextView inputText = (TextView) homeBinding2.inputText;
                    String sourceText = translationResult.getText();
                    inputText.setText(sourceText);
                    HomeBinding homeBinding3 = homeFragment2.homeBinding;
                    ((Button) homeBinding3.translateButton).setEnabled(true);
                    HomeBinding homeBinding4 = homeFragment2.homeBinding;
                    String sourceLanguage = translationResult.getSrcLang();
                    // requireNonNull throws NullPointerException if the source language or code is
                    // missing, and by then the target and input views have already been updated.
                    Objects.requireNonNull(sourceLanguage);
                    ((TextView) homeBinding4.sourceLanguageText).setText(sourceLanguage);
                    String sourceCode = translationResult.getSrcCode();
                    Objects.requireNonNull(sourceCode);
                    homeFragment2.sourceCode = sourceCode;
                }
                // The bundle reads the input text back from the view. It therefore holds the text
                // set above when that block ran, or whatever the field already showed when it did
                // not.
                if (translationResult != null && translationResult.getTranslated() != null) {
                    HomeBinding homeBinding5 = homeFragment2.homeBinding;
                    String obj2 = ((TextView) homeBinding5.inputText).getText().toString();
                    Bundle bundle = new Bundle();
                    // The receiving screen must read the source text under "abc" and the
                    // translation under "abc2".
                    bundle.putString("abc", obj2);
                    bundle.putString("abc2", translationResult.getTranslated());
                    NavController navController2 = homeFragment2.getNavController();
                    if (navController2 != null) {
                        navController2.navigate(R.id.voiceTranslationFragment, bundle, null);
                    }
                }
                return unit;
        }
    }
}
