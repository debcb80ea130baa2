// Stand-in for Google Play Billing (not served by any registry): connects and answers unpaid (no purchases, no products; a purchase flow ends cancelled).
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
