package app.support;

import app.premium.PurchaseCallbacks;

// The app part of a merged factory: the premium-screen listener (TranslationClickListener's
// MultiFactory(9)). The recorder, Navigation, Ktor and ML Kit kinds stay in
// src/leftout/java/app/support/MultiFactory.java.
public class MultiFactory implements PurchaseCallbacks {
    public final int type;

    public MultiFactory(int i) {
        this.type = i;
    }

    @Override
    public void onBillingFailed() {
    }

    @Override
    public void onPurchasesUpdated() {
    }
}
