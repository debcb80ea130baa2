/*
 * Callback contract for billing outcomes: one signal for failure and one for updated purchases.
 */
package app.premium;

public interface PurchaseCallbacks {
   void onBillingFailed();

   void onPurchasesUpdated();
}
