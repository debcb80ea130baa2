/*
 * Interstitial-ad callback that leaves the home screen once the ad flow ends, with the mode given
 * at construction choosing the target. In mode 0 it goes through NavUtils.navigateSafely with the
 * home destination id and an action. Any other mode navigates straight to the favourites action. A
 * loaded ad and a dismissed ad lead to the same place, and impressions are ignored.
 */
package app.home;

import app.navigation.NavUtils;
import androidx.navigation.NavController;
import app.translate.flow.AdListener;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

public final class HistoryAdListener implements AdListener {
    public final int mode;
    public final HomeFragment fragment;

    public HistoryAdListener(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdLoaded() {
        switch (this.mode) {
            case 0:
                NavUtils.navigateSafely(this.fragment.getNavController(), this.fragment, R.id.homeFragment, R.id.action_navigation_Home_to_reCumActivity);
                return;
            default:
                // Non-zero modes look up the fragment's NavController through NavUtils and
                // navigate with no arguments and no options.
                NavUtils.findNavController(this.fragment).navigate(R.id.action_homeFragment_to_favourites, null, null);
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.mode) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                NavController navController = homeFragment.getNavController();
                NavUtils.navigateSafely(navController, homeFragment, R.id.homeFragment, R.id.action_navigation_Home_to_reCumActivity);
                return;
            default:
                NavUtils.findNavController(this.fragment).navigate(R.id.action_homeFragment_to_favourites, null, null);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
