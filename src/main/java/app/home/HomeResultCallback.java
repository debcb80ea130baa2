/*
 * Handles activity results and drawer selections for HomeFragment, with $kind picking how the
 * result object is read. Kind 0 takes an ActivityResult, kind 1 the answer to the notification
 * permission request, and any other kind a Boolean permission answer. Kind 0 and the default kind
 * show the ad tagged Object only on success.
 */
package app.home;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment;

import app.analytics2.CameraLogger;
import app.listeners.FragmentEventHandler;
import app.helper.AppUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import flags.BuildFlags;

public final class HomeResultCallback implements ActivityResultCallback, NavigationView.OnNavigationItemSelectedListener {
    public final int $kind;
    public final HomeFragment this$0;

    /**
     * Holds the same fragment as this$0; onNavigationItemSelected reads this one.
     */
    public final HomeFragment fragment;

    public HomeResultCallback(HomeFragment homeFragment, int i) {
        this.$kind = i;
        this.this$0 = homeFragment;
        this.fragment = homeFragment;
    }

    // The drawer's items (kind 2); the menu logic lives in FragmentEventHandler.onMenuItemSelected.
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // A fresh MenuBuilder is built on every selection and handed over with the item, and the
        // handler's boolean is returned unchanged to the NavigationView.
        return new FragmentEventHandler(this, 0).onMenuItemSelected(new MenuBuilder(this.fragment.requireContext()), item);
    }

    @Override
    public void onActivityResult(Object obj) {
        HomeFragment this_$iv = this.this$0;
        switch ($kind) {
            case 0:
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(this_$iv, "this$0");
                // Any result code other than -1 leads to no ad.
                if (result.getResultCode() == -1) {
                    this_$iv.showAd("Object");
                }
                return;
            case 1:
                Boolean isGranted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this_$iv, "this$0");
                Intrinsics.checkNotNullExpressionValue(isGranted, "it");
                boolean z = isGranted.booleanValue();

                // Both branches clear the loading state that was raised while the prompt was open
                // and then show the dashboard ads, so the screen moves on whatever the answer.
                // Only a grant sets the flag that stops later prompts, and only a grant may show
                // the notification.
                MutableLiveData<Boolean> liveData = this_$iv.getLoadingState();
                if (z) {
                    Lazy log = CameraLogger.analyticsLazy;
                    CameraLogger.logEvent("allow_notification");
                    BuildFlags.notificationGranted = true;
                    // Shown only if it has not been shown before, matching the pre-API-33 path
                    // that needs no prompt.
                    if (!BuildFlags.notificationShown) {
                        FragmentActivity hostActivity = this_$iv.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                        AppUtils.showTranslatorNotification(hostActivity);
                    }
                    this_$iv.showDashboardAds();
                    liveData.setValue(Boolean.FALSE);
                } else {
                    Lazy log2 = CameraLogger.analyticsLazy;
                    CameraLogger.logEvent("Don't_allow_notification");
                    liveData.setValue(Boolean.FALSE);
                    this_$iv.showDashboardAds();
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
