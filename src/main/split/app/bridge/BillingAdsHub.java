package app.bridge;

import app.ads.Settings;

import app.premium.PremiumState;

import app.speech2.SpeechHelper;

import android.util.Log;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The app's part of a merged class: the purchase-history listener. Kind 14 hears the one-time
 * (lifetime) purchase history that the dashboard asks for at start; kind 13 hears the subscription
 * history asked for when no lifetime purchase is found. The library kinds stay in
 * src/leftout/java/app/bridge/BillingAdsHub.java.
 */
public final class BillingAdsHub implements PurchaseHistoryResponseListener {
    public final int classId;

    public BillingAdsHub(int i) {
        this.classId = i;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult result, List<PurchaseHistoryRecord> records) {
        if (this.classId != 13) {
            handlePurchaseHistory(result, records == null ? null : new ArrayList<>(records));
        } else if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && records != null && !records.isEmpty()) {
            // A subscription in the history grants premium only while the store still reports it bought.
            SpeechHelper.getBillingClient().queryPurchasesAsync(BillingClient.ProductType.SUBS, (owned, purchases) -> {
                for (Purchase purchase : purchases) {
                    if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !Settings.instance.isSubscribed()) {
                        SpeechHelper.getPurchaseListener().grantPremium();
                    }
                }
            });
        }
    }

    public static void handlePurchaseHistory(BillingResult result, ArrayList<PurchaseHistoryRecord> arrayList) {
        Intrinsics.checkNotNullParameter(result, "result");
        Log.e("billing", "queryPurchases:  " + result + " and " + arrayList);
        if (result.getResponseCode() == 0 && arrayList != null && !arrayList.isEmpty()) {
            PurchaseHistoryRecord purchaseHistoryRecord = arrayList.get(0);
            purchaseHistoryRecord.getClass();
            List<String> productIds = purchaseHistoryRecord.getProducts();
            if (productIds.contains("pt_lifetime_purchase_updated")) {
                if (PremiumState.activity != null && !Settings.instance.isSubscribed()) {
                    LocalizationActivity activity = PremiumState.activity;
                    SpeechHelper.getPurchaseListener().grantPremium();
                }
                return;
            }
        }
        // No lifetime purchase in the history: query the subscription history instead.
        LocalizationActivity currentActivity = PremiumState.activity;
        BillingClient billingClient = SpeechHelper.getBillingClient();
        billingClient.queryPurchaseHistoryAsync(BillingClient.ProductType.SUBS, new BillingAdsHub(13));
    }
}
