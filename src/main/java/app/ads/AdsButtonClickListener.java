/*
 * Handles a tap on the no-ads button of an activity. It reports the No_Ads_Button_Clicked event
 * through AdManager and then opens the premium screen with SpeechHelper.showPremium. The action
 * type only chooses which NativeAdSetter flag handler is passed along. Type 0 also checks the
 * activity first, and every other type takes the default branch.
 */
package app.ads;

import android.app.Activity;
import android.view.View;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import app.premium.PremiumState;
import app.speech2.SpeechHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AdsButtonClickListener implements View.OnClickListener {
    public final Activity context;
    public final int actionType;

    @Override
    public final void onClick(View view) {
        Activity ctx = context;
        switch (actionType) {
            case 0:
                // Throws if the stored activity is null, so for type 0 no event is sent in that
                // case.
                Intrinsics.checkNotNullParameter(ctx, "$context");
                AdManager manager = AdGlobals.helper;
                AdManager.sendAdEvents("No_Ads_Button_Clicked");
                LocalizationActivity act = PremiumState.activity;
                SpeechHelper.showPremium(ctx, false, false, null, NativeAdSetter.flagHandler0, 14);
                break;
            default:

                AdManager manager2 = AdGlobals.helper;
                AdManager.sendAdEvents("No_Ads_Button_Clicked");
                LocalizationActivity act2 = PremiumState.activity;
                SpeechHelper.showPremium(ctx, false, false, null, NativeAdSetter.flagHandler1, 14);
                break;
        }
    }

    public AdsButtonClickListener(Activity activity, int type) {
        this.actionType = type;
        this.context = activity;
    }
}
