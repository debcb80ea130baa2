/*
 * Receives interstitial and billing callbacks for HomeFragment. Both interstitial outcomes,
 * dismissed or not shown, move from homeFragment to multiTranslationFragment2, but only while
 * homeFragment is still current. A billing failure instead shows a native ad in the dashboard ad
 * container. Purchase updates and impressions are ignored.
 */
package app.home;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

import kotlinx.coroutines.flow.MutableStateFlow;
import ads.InterstitialCallback;
import kotlin.jvm.internal.Intrinsics;
import bindings.HomeBinding;
import app.nativead.NativeAdManager;
import app.placement.AdPlacement;
import app.premium.PurchaseCallbacks;
import app.navigation.NavUtils;

public final class HomeAdListener implements InterstitialCallback, PurchaseCallbacks {
    public final HomeFragment this$0;

    public HomeAdListener(HomeFragment homeFragment) {
        super();
        this.this$0 = homeFragment;
    }

    @Override
    public void onPurchasesUpdated() {

    }

    @Override
    public void onBillingFailed() {
        MutableStateFlow state = NativeAdManager.INSTANCE.getAdStateFlow();
        HomeFragment fragment = this.this$0;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        HomeBinding binding = fragment.homeBinding;
        // homeBinding is set after construction; calling this before the view is bound raises
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeBinding");
            throw null;
        }
        // The ad is placed into the container of the current binding under the dashboard placement
        // name at the bottom position.
        NativeAdManager.showNativeAd(activity, (FrameLayout) binding.adContainer, "Ad_Place_Dashboard", AdPlacement.BOTTOM, this.this$0);
    }

    @Override
    public void onAdNotShown() {
        // Same target as onAdDismissed, so the user moves on whether or not the ad appeared.
        NavUtils.navigateIfCurrent(this.this$0.getNavController(), this.this$0, R.id.homeFragment, R.id.multiTranslationFragment2);
    }

    @Override
    public void onAdDismissed() {
        HomeFragment fragment = this.this$0;
        NavUtils.navigateIfCurrent(fragment.getNavController(), fragment, R.id.homeFragment, R.id.multiTranslationFragment2);
    }

    @Override
    public void onAdImpression() {
    }


}
