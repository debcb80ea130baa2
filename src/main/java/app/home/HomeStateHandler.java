/*
 * Keeps a HomeFragment reference, and update only reads the fragment's currentState into a local
 * without changing anything.
 */
package app.home;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

public final class HomeStateHandler {
    public final HomeFragment fragment;

    public HomeStateHandler(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    public final void update() {
        int currentState = this.fragment.currentState;
    }
}
