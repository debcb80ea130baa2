// Stand-in for Google Play Billing (not served by any registry): connects and answers unpaid (no purchases, no products; a purchase flow ends cancelled).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
