package app.premium;

import flow.MutableStateFlow;
import flow.StateFlows;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.SkuDetails;

import billing.BillingClient;

public abstract class PremiumState {
   public static final MutableStateFlow premiumState = StateFlows.create(Boolean.FALSE);
   public static SkuDetails lifetimeSkuDetails;
   public static int tierIndex = 3;
   public static int tierCount = 3;
   public static String selectedPlan = "Yearly";
   public static SkuDetails yearlySkuDetails;
   public static BillingClient billingClient;
   public static boolean interstitialReady;
   public static LocalizationActivity activity;
   public static SkuDetails monthlySkuDetails;
}
