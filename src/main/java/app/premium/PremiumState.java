/*
 * Static, process-wide state shared by the premium and billing screens. PremiumClickListener
 * writes selectedPlan and reads the three SkuDetails fields. initBilling records the host activity
 * and caches the billing client. premiumState holds a Boolean flow that starts as false.
 */
package app.premium;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.app.Activity;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;

import app.speech2.SpeechHelper;

public abstract class PremiumState {
   public static final MutableStateFlow<Boolean> premiumState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public static SkuDetails lifetimeSkuDetails;
   public static int tierIndex = 3;
   public static int tierCount = 3;
   /**
    * Default plan before any card is tapped. PremiumClickListener only ever stores "Monthly",
    * "Lifetime" or "Yearly" here.
    */
   public static String selectedPlan = "Yearly";
   public static SkuDetails yearlySkuDetails;
   public static BillingClient billingClient;
   public static boolean interstitialReady;
   public static LocalizationActivity activity;
   public static SkuDetails monthlySkuDetails;
   /** The premium screen was opened from the app-language screen's back press. */
   public static boolean openedFromLanguage;

   /** Connects the billing helper for the dashboard, which stays the screen that purchases report to. */
   public static void initBilling(Activity host) {
      // A host that is not a LocalizationActivity keeps any earlier activity value rather than
      // clearing it, but billing is still initialized with that host.
      if (host instanceof LocalizationActivity) {
         activity = (LocalizationActivity) host;
      }
      SpeechHelper.initBilling(host);
      // Refreshed on every call and read only after SpeechHelper.initBilling returns.
      billingClient = SpeechHelper.getBillingClient();
   }

   public static LocalizationActivity getActivity() {
      return activity;
   }

   public static void setInterstitialReady(boolean ready) {
      interstitialReady = ready;
   }
}
