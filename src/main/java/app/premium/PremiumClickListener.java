/*
 * One click handler serves many buttons on the premium screen, and the int passed at construction
 * picks its behavior. Cases 6 and 7 and the default restyle the three plan cards and write the
 * chosen plan name into PremiumState.selectedPlan. Case 1 later reads that name to decide which
 * stored SkuDetails to pass to the purchase flow. The other cases close the screen, possibly
 * behind an interstitial, open privacy or terms pages in a web dialog, re-query purchases, or open
 * the store's subscription page. The buy button therefore acts on whatever plan name is stored
 * when it is clicked.
 */
package app.premium;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.ads.NavigationTarget;
import kotlin.Unit;

import app.translate.ConfigStore;

import android.view.View;

import app.speech2.SpeechHelper;
import app.translate.flow.EventListener;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import android.content.Intent;
import android.net.Uri;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.SkuDetails;

import app.analytics2.CameraLogger;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import veltelix.app.billing.PremiumActivity;

import kotlin.Lazy;

import flows.FlowBuilder;

public final class PremiumClickListener implements View.OnClickListener {
   public final PremiumActivity activity;
   /**
    * Selects the branch in onClick. Values 0 to 7, 9 and 10 have their own cases; any other value,
    * 8 included, falls into the default yearly-plan branch.
    */
   public final int action;

   public PremiumClickListener(PremiumActivity activity, int i) {
      this.action = i;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      int actionId = this.action;
      PremiumActivity premiumActivity = this.activity;
      switch (actionId) {
         case 0:
            FlowBuilder flowBuilder = PremiumActivity.Companion.getAdManager();
            // Throws if the activity passed at construction was null, before the branch does any
            // other work; the cases that follow repeat this check.
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            // When an interstitial is marked ready, finish is not called here; it is deferred to
            // the lambda handed to showInterstitial$default. Otherwise the screen closes at once.
            if (PremiumState.interstitialReady) {
               NavigationTarget.showInterstitial$default(premiumActivity, "SplashInter", false, () -> {
                  premiumActivity.finish();
                  return Unit.INSTANCE;
               }, null, 84);
            } else {
               premiumActivity.finish();
            }
            break;
         case 1:
            FlowBuilder flowBuilder2 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity = PremiumState.activity;
            String str = PremiumState.selectedPlan;
            // The hash comparisons only narrow the choice; each branch still confirms with equals.
            // A plan string with a colliding hash but different text matches no branch, and the
            // click does nothing.
            int hashCode = str.hashCode();
            if (hashCode != -1650694486) {
               if (hashCode != -1393678355) {
                  if (hashCode == 1025214441 && str.equals("Lifetime")) {
                     // Each plan branch logs its click event first, then starts billing only if
                     // that plan's SkuDetails has been loaded. A null SkuDetails leaves the click
                     // logged but starts no purchase flow.
                     Lazy lazy = CameraLogger.analyticsLazy;
                     CameraLogger.logEvent("Lifetime_Click");
                     SkuDetails skuDetails = PremiumState.lifetimeSkuDetails;
                     if (skuDetails != null) {
                        SpeechHelper.launchPurchaseFlow(premiumActivity, skuDetails);
                     }
                  }
               } else if (str.equals("Monthly")) {
                  Lazy lazy2 = CameraLogger.analyticsLazy;
                  CameraLogger.logEvent("Monthly_Click");
                  SkuDetails skuDetails2 = PremiumState.monthlySkuDetails;
                  if (skuDetails2 != null) {
                     SpeechHelper.launchPurchaseFlow(premiumActivity, skuDetails2);
                  }
               }
            } else if (str.equals("Yearly")) {
               Lazy lazy3 = CameraLogger.analyticsLazy;
               CameraLogger.logEvent("Yearly_Click");
               SkuDetails skuDetails3 = PremiumState.yearlySkuDetails;
               if (skuDetails3 != null) {
                  SpeechHelper.launchPurchaseFlow(premiumActivity, skuDetails3);
               }
            }
            break;
         case 2:
            FlowBuilder flowBuilder3 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity2 = PremiumState.activity;
            // Cases 2 and 3 both open the privacy policy in a web dialog, titled with the
            // localized string resource.
            String string = premiumActivity.getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy)");
            SpeechHelper.showWebDialog(premiumActivity, string, "https://policies.example/privacy");
            break;
         case 3:
            FlowBuilder flowBuilder4 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity3 = PremiumState.activity;
            String string2 = premiumActivity.getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy_policy)");
            SpeechHelper.showWebDialog(premiumActivity, string2, "https://policies.example/privacy");
            break;
         case 4:
            FlowBuilder flowBuilder5 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity4 = PremiumState.activity;
            // Cases 4 and 5 open the terms page the same way, with the terms title string.
            String string3 = premiumActivity.getString(R.string.terms_condition);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.terms_condition)");
            SpeechHelper.showWebDialog(premiumActivity, string3, "https://policies.example/terms");
            break;
         case 5:
            FlowBuilder flowBuilder6 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity5 = PremiumState.activity;
            String string4 = premiumActivity.getString(R.string.terms_condition);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.terms_condition)");
            SpeechHelper.showWebDialog(premiumActivity, string4, "https://policies.example/terms");
            break;
         case 6:
            FlowBuilder flowBuilder7 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            // The IAP_Old_Monthly event fires only while the stored monthly price is not "Month".
            // After setMonthlyPrice("Month") below, later taps skip the event, provided
            // getMonthlyPrice returns that stored value.
            if (!Intrinsics.areEqual(premiumActivity.getMonthlyPrice(), "Month")) {
               EventListener listener = ConfigStore.INSTANCE.getEventListener();
               listener.onAdEvent("IAP_Old_Monthly");
            }
            // Highlights the monthly card with btn_rounded_cab and gives the other two cards
            // btn2rounp with white text. The lifetime and yearly branches follow the same pattern
            // for their own card.
            premiumActivity.getBinding().yearlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().yearlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().monthlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn_rounded_cab));
            premiumActivity.getBinding().lifetimeCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().lifetimeText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.setMonthlyPrice("Month");
            // Written last, so the next case-1 click routes to monthlySkuDetails.
            PremiumState.selectedPlan = "Monthly";
            break;
         case 7:
            FlowBuilder flowBuilder8 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            // Unlike the monthly and yearly branches, the lifetime branch has no price check and
            // fires no event.
            premiumActivity.getBinding().yearlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().yearlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().monthlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().monthlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().lifetimeCard.setBackground(premiumActivity.getDrawable(R.drawable.btn_rounded_cab));
            PremiumState.selectedPlan = "Lifetime";
            break;
         // Launched in GlobalScope on the main dispatcher, so the query is not tied to this
         // screen's lifecycle and continues after it finishes.
         case 9:
            // Restore: ask the store again for what this account owns.
            BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                  (scope, continuation) -> SpeechHelper.queryPurchases(continuation));
            break;
         case 10:
            // Leaves the app for the store's subscription page through an implicit ACTION_VIEW
            // intent; this screen is not finished.
            premiumActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions")));
            break;
         // Any action id not matched above selects the yearly plan.
         default:
            FlowBuilder flowBuilder9 = PremiumActivity.Companion.getAdManager();
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            if (!Intrinsics.areEqual(premiumActivity.getYearlyPrice(), "Yearly")) {
               // Only this event call is wrapped in try, so an exception from getEventListener or
               // onAdEvent is swallowed and the cards still restyle. Case 6 has no such wrapper,
               // so there an exception leaves onClick.
               try {
                  EventListener listener = ConfigStore.INSTANCE.getEventListener();
                  listener.onAdEvent("IAP_Old_Yearly");
               } catch (Exception ignored) {
               }
            }
            premiumActivity.getBinding().yearlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn_rounded_cab));
            premiumActivity.getBinding().monthlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().monthlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().lifetimeCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().lifetimeText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            // Storing "Yearly" suppresses IAP_Old_Yearly on later taps, just as the monthly branch
            // does.
            premiumActivity.setYearlyPrice("Yearly");
            // This matches PremiumState's initial value, so with no card tapped the buy button
            // already acts on the yearly plan.
            PremiumState.selectedPlan = "Yearly";
            break;
      }
   }
}
