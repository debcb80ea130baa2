/*
 * Connects the home screen's ad callbacks to the online dictionary screen. When the ad has loaded,
 * the screen opens at once. After dismissal, the move is handed to NavUtils.navigateSafely, which
 * adds a lifecycle observer to the fragment with home as the current destination. Impressions do
 * nothing.
 */
package app.home;

import app.navigation.NavUtils;
import app.translate.flow.AdListener;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

/** Home tile "online dictionary (Dictionary_Click)": opens its screen once the interstitial is over or was not shown. */
public final class DictionaryAdListener implements AdListener {
    public final HomeFragment fragment;
    public final int mode;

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
        // The move is deferred rather than made here, since the fragment may not be resumed yet
        // while the ad closes.
        NavUtils.navigateSafely(this.fragment.getNavController(), this.fragment, R.id.homeFragment, R.id.onlineDictionary);
    }

    @Override
    public final void onAdImpression() {
    }
}
