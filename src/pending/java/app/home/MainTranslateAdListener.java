package app.home;

import app.navigation.NavUtils;
import app.translate.flow.AdListener;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

/** Home tile "multi translation (MTL_Click)": opens its screen once the interstitial is over or was not shown. */
public final class MainTranslateAdListener implements AdListener {
    public final HomeFragment fragment;
    public MainTranslateAdListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onAdLoaded() {
        this.fragment.getNavController().navigate(2131362754, null, null);
    }

    @Override
    public final void onAdDismissed() {
        NavUtils.navigateSafely(this.fragment.getNavController(), this.fragment, R.id.homeFragment, 2131362754);
    }

    @Override
    public final void onAdImpression() {
    }
}
