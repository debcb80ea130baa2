/*
 * Continues navigation from the home screen after an interstitial ad, whether the ad was dismissed
 * or never shown. $kind picks the target destination, and any kind other than 0 also clears
 * CameraFragment.adShowing first. Both callbacks move only while the current destination is still
 * the expected start destination, so a late callback after the user has left does not navigate.
 */
package app.home;

import androidx.navigation.NavDestination;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.camera.CameraFragment;

import ads.InterstitialCallback;
import app.navigation.NavUtils;

public final class HomeAdActionListener implements InterstitialCallback {
    public final int $kind;
    public final HomeFragment this$0;

    public HomeAdActionListener(HomeFragment homeFragment, int i) {
        this.$kind = i;
        this.this$0 = homeFragment;
    }

    private final void onAdImpression$lambda$0() {
    }

    private final void onAdImpression$lambda$1() {
    }

    @Override
    public final void onAdNotShown() {
        switch (this.$kind) {
            case 0:
                HomeFragment this_$iv = this.this$0;
                NavDestination destination = this_$iv.getNavController().getCurrentDestination();
                // A null current destination or a different id skips navigation, which keeps a
                // late callback from pushing a screen over wherever the user is now.
                if (destination != null && destination.getId() == 2131362346) {
                    this_$iv.getNavController().navigate(2131362189, null, null);
                    return;
                }
                return;
            default:
                // Cleared before the destination check, so the flag is reset even when no
                // navigation happens.
                CameraFragment.adShowing = false;
                HomeFragment this_$iv2 = this.this$0;
                NavDestination destination2 = this_$iv2.getNavController().getCurrentDestination();
                if (destination2 != null && destination2.getId() == 2131362346) {
                    this_$iv2.getNavController().navigate(2131361871, null, null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.$kind) {
            case 0:
                HomeFragment this_$iv = this.this$0;
                // Same source and target ids as onAdNotShown, so the flow continues the same way
                // whether or not the ad appeared.
                NavUtils.navigateIfCurrent(this_$iv.getNavController(), this_$iv, 2131362346, 2131362189);
                return;
            default:
                CameraFragment.adShowing = false;
                HomeFragment this_$iv2 = this.this$0;
                NavUtils.navigateIfCurrent(this_$iv2.getNavController(), this_$iv2, 2131362346, 2131361871);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        int kind = this.$kind;
    }
}
