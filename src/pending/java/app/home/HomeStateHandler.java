package app.home;

import app.core.ArityLambda;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

public final class HomeStateHandler extends ArityLambda {
    public final HomeFragment fragment;

    public HomeStateHandler(HomeFragment homeFragment) {
        super(3);
        this.fragment = homeFragment;
    }

    @Override
    public final void update() {
        int currentState = this.fragment.currentState;
    }
}
