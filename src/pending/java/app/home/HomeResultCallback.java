package app.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

import analytics.AnalyticsProvider;
import app.helper.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import flags.BuildFlags;
import results.ResultListener;
import utils.FragmentUtils;

public final class HomeResultCallback implements ActivityResultCallback, ResultListener {
    public final int $kind;
    public final HomeFragment this$0;

    public HomeResultCallback(HomeFragment homeFragment, int i) {
        this.$kind = i;
        this.this$0 = homeFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        HomeFragment this_$iv = this.this$0;
        switch ($kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this_$iv, "this$0");
                if (result.getResultCode() == -1) {
                    this_$iv.showAd("Object");
                }
                return;
            case 1:
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this_$iv, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "it");
                boolean z = isGranted.booleanValue();

                androidx.lifecycle.D_2 liveData = this_$iv._loadingState;
                if (z) {
                    Lazy log = AnalyticsProvider.analytics;
                    FragmentUtils.launchCoroutine("allow_notification");
                    BuildFlags.notificationGranted = true;
                    if (!BuildFlags.notificationShown) {
                        FragmentActivity hostActivity = this_$iv.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                        AppUtils.showTranslatorNotification(hostActivity);
                    }
                    this_$iv.loadDashboardAds();
                    liveData.k(Boolean.FALSE);
                } else {
                    Lazy log2 = AnalyticsProvider.analytics;
                    FragmentUtils.launchCoroutine("Don't_allow_notification");
                    liveData.k(Boolean.FALSE);
                    this_$iv.loadDashboardAds();
                }
                return;
            default:
                Boolean isGranted2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this_$iv, "this$0");
                if (isGranted2.booleanValue()) {
                    this_$iv.showAd("Object");
                }
                return;
        }
    }
}
