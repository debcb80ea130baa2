package app.home;

import app.navigation.NavUtils;
import app.routing.NavRouter;
import app.translate.flow.AdListener;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

/**
 * Opens the dictionary from the home screen once its interstitial has loaded or been dismissed.
 */
public final class DictionaryAdListener implements AdListener {
    public final int mode;
    public final HomeFragment fragment;

    public DictionaryAdListener(HomeFragment homeFragment, int i) {
        this.mode = i;
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdLoaded() {
        this.fragment.getNavController().navigate(R.id.onlineDictionary, null, null);
    }

    @Override
    public final void onAdDismissed() {
        HomeFragment homeFragment = this.fragment;
        NavRouter navController = homeFragment.getNavController();
        NavUtils.navigateSafely(navController, homeFragment, R.id.navigation_Home, R.id.onlineDictionary);
    }

    @Override
    public final void onAdImpression() {
    }
}
