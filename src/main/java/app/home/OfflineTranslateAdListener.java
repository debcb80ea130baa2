/*
 * Ad callbacks that move from the home screen to a translation screen, with the constructor's mode
 * choosing the targets. In mode 0, a loaded ad takes the reverso action only while home is the
 * current destination. A dismissed ad takes the translate action through navigateSafely, so load
 * and dismiss reach different screens. Any other mode sends both callbacks to destination id
 * 2131361977: directly on load and through navigateSafely on dismiss.
 */
package app.home;

import app.navigation.NavUtils;
import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import app.translate.flow.AdListener;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

public final class OfflineTranslateAdListener implements AdListener {
    public final int mode;
    public final HomeFragment fragment;

    public OfflineTranslateAdListener(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                NavDestination currentDestination = homeFragment.getNavController().getCurrentDestination();
                // Only navigate while the home screen is still showing
                if (currentDestination != null && currentDestination.getId() == R.id.homeFragment) {
                    homeFragment.getNavController().navigate(R.id.action_navigation_Home_to_reversoActivity, null, null);
                }
                return;
            default:
                // Unlike the mode 0 load handler, this path navigates without checking the current
                // destination first.
                NavUtils.findNavController(this.fragment).navigate(2131361977, null, null);
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                NavController navController = homeFragment.getNavController();
                NavUtils.navigateSafely(navController, homeFragment, R.id.homeFragment, R.id.action_navigation_Home_to_translateActivity);
                return;
            default:
                HomeFragment homeFragment2 = this.fragment;
                NavController navController2 = homeFragment2.getNavController();
                NavUtils.navigateSafely(navController2, homeFragment2, R.id.homeFragment, 2131361977);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
