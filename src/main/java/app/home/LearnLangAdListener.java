/*
 * Callbacks for the learn-language entry on the home screen, acting both as an ad listener and as
 * a purchase callback. A loaded ad takes the learn screen action through navigateSafely, and a
 * dismissed ad goes to the learn phrases destination, both starting from home. A billing failure
 * shows the dashboard native ad in the home binding's ad frame at the bottom placement, with this
 * fragment passed along.
 */
package app.home;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.placement.AdPlacement;
import app.nativead.NativeAdManager;
import bindings.HomeBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.navigation.NavUtils;
import app.premium.PurchaseCallbacks;
import app.translate.flow.AdListener;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

public final class LearnLangAdListener implements AdListener, PurchaseCallbacks {
    public final HomeFragment fragment;

    public LearnLangAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onPurchasesUpdated() {
    }

    @Override
    public final void onBillingFailed() {
        MutableStateFlow nativeAdState = NativeAdManager.INSTANCE.getAdStateFlow();
        HomeFragment homeFragment = this.fragment;
        FragmentActivity requireActivity = homeFragment.requireActivity();
        HomeBinding homeBinding = homeFragment.homeBinding;
        NativeAdManager.showNativeAd(requireActivity, (FrameLayout) homeBinding.nativeAdFrame, "Ad_Place_Dashboard", AdPlacement.BOTTOM, this.fragment);
    }

    @Override
    public final void onAdLoaded() {
        // Load and dismiss go to different destinations, so where the user ends up depends on
        // which callback fires.
        NavUtils.navigateSafely(this.fragment.getNavController(), this.fragment, R.id.homeFragment, R.id.action_navigation_Home_to_learnActivity);
    }

    @Override
    public final void onAdDismissed() {
        HomeFragment homeFragment = this.fragment;
        NavUtils.navigateSafely(homeFragment.getNavController(), homeFragment, R.id.homeFragment, R.id.learn_phrases_fragment);
    }

    @Override
    public final void onAdImpression() {
    }
}
