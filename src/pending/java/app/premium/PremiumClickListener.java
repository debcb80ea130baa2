package app.premium;

import intrinsics.Intrinsics;

import compat.ContextCompat;

import ads.AdManager;
import app.ads.Settings;

import app.translate.ConfigStore;

import android.view.View;

import app.speech2.SpeechHelper;
import app.translate.flow.EventTracker;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;
import com.android.billingclient.api.SkuDetails;

import logging.CameraLogger;

import veltelix.app.R;
import veltelix.app.billing.PremiumActivity;

import stdlib.Lazy;

import flows.FinishCallback;
import flows.FlowBuilder;

public final class PremiumClickListener implements View.OnClickListener {
   public final PremiumActivity activity;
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
            FlowBuilder flowBuilder = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            if (PremiumState.interstitialReady) {
               AdManager adManager = Settings.adManager;
               AdManager.showInterstitial(premiumActivity, "SplashInter", false, new FinishCallback(premiumActivity, 24), null, 84);
            } else {
               premiumActivity.finish();
            }
            break;
         case 1:
            FlowBuilder flowBuilder2 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity = PremiumState.activity;
            String str = PremiumState.selectedPlan;
            int hashCode = str.hashCode();
            if (hashCode != -1650694486) {
               if (hashCode != -1393678355) {
                  if (hashCode == 1025214441 && str.equals("Lifetime")) {
                     Lazy lazy = CameraLogger.logger;
                     CameraLogger.logEvent("Lifetime_Click");
                     SkuDetails skuDetails = PremiumState.lifetimeSkuDetails;
                     if (skuDetails != null) {
                        SpeechHelper.launchPurchaseFlow(premiumActivity, skuDetails);
                     }
                  }
               } else if (str.equals("Monthly")) {
                  Lazy lazy2 = CameraLogger.logger;
                  CameraLogger.logEvent("Monthly_Click");
                  SkuDetails skuDetails2 = PremiumState.monthlySkuDetails;
                  if (skuDetails2 != null) {
                     SpeechHelper.launchPurchaseFlow(premiumActivity, skuDetails2);
                  }
               }
            } else if (str.equals("Yearly")) {
               Lazy lazy3 = CameraLogger.logger;
               CameraLogger.logEvent("Yearly_Click");
               SkuDetails skuDetails3 = PremiumState.yearlySkuDetails;
               if (skuDetails3 != null) {
                  SpeechHelper.launchPurchaseFlow(premiumActivity, skuDetails3);
               }
            }
            break;
         case 2:
            FlowBuilder flowBuilder3 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity2 = PremiumState.activity;
            String string = premiumActivity.getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.privacy_policy)");
            SpeechHelper.showWebDialog(premiumActivity, string, "https://policies.example/privacy");
            break;
         case 3:
            FlowBuilder flowBuilder4 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity3 = PremiumState.activity;
            String string2 = premiumActivity.getString(R.string.privacy_policy);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.privacy_policy)");
            SpeechHelper.showWebDialog(premiumActivity, string2, "https://policies.example/privacy");
            break;
         case 4:
            FlowBuilder flowBuilder5 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity4 = PremiumState.activity;
            String string3 = premiumActivity.getString(R.string.terms_condition);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.terms_condition)");
            SpeechHelper.showWebDialog(premiumActivity, string3, "https://policies.example/terms");
            break;
         case 5:
            FlowBuilder flowBuilder6 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            LocalizationActivity localizationActivity5 = PremiumState.activity;
            String string4 = premiumActivity.getString(R.string.terms_condition);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.terms_condition)");
            SpeechHelper.showWebDialog(premiumActivity, string4, "https://policies.example/terms");
            break;
         case 6:
            FlowBuilder flowBuilder7 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            if (!Intrinsics.areEqual(premiumActivity.monthlySelection, "Month")) {
               Object listener = ConfigStore.eventListener;
               if (listener == null) {
                  Intrinsics.throwUninitialized("eventListener");
                  throw null;
               }
               ((EventTracker)listener).track("IAP_Old_Monthly");
            }
            premiumActivity.getBinding().yearlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().yearlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().monthlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn_rounded_cab));
            premiumActivity.getBinding().lifetimeCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().lifetimeText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.monthlySelection = "Month";
            PremiumState.selectedPlan = "Monthly";
            break;
         case 7:
            FlowBuilder flowBuilder8 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            premiumActivity.getBinding().yearlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().yearlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().monthlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().monthlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().lifetimeCard.setBackground(premiumActivity.getDrawable(R.drawable.btn_rounded_cab));
            PremiumState.selectedPlan = "Lifetime";
            break;
         default:
            FlowBuilder flowBuilder9 = PremiumActivity.flowBuilder;
            Intrinsics.checkNotNullParameter(premiumActivity, "this$0");
            if (!Intrinsics.areEqual(premiumActivity.yearlySelection, "Yearly")) {
               try {
                  Object listener = ConfigStore.eventListener;
                  if (listener == null) {
                     Intrinsics.throwUninitialized("eventListener");
                     throw null;
                  }
                  ((EventTracker)listener).track("IAP_Old_Yearly");
               } catch (Exception ignored) {
               }
            }
            premiumActivity.getBinding().yearlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn_rounded_cab));
            premiumActivity.getBinding().monthlyCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().monthlyText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.getBinding().lifetimeCard.setBackground(premiumActivity.getDrawable(R.drawable.btn2rounp));
            premiumActivity.getBinding().lifetimeText.setTextColor(ContextCompat.getColor(premiumActivity, R.color.white));
            premiumActivity.yearlySelection = "Yearly";
            PremiumState.selectedPlan = "Yearly";
            break;
      }
   }
}
