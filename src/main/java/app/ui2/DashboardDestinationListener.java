/*
 * Resets process-wide flow flags, held statically by DashboardActivity and BuildFlags, whenever
 * the dashboard's navigation destination changes. Reaching home shows the translator notification
 * if permission is granted and it has not been shown, and clears the away-from-home flag and all
 * three flow flags. It may also post a sticky AppEvent, depending on a remote setting. Reaching
 * the OCR language selector clears only the three flow flags.
 */
package app.ui2;

import app.ads.NavigationTarget;
import app.ads.Settings;

import android.os.Bundle;
import android.util.Log;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import app.translate.ConfigStore;
import app.events.AppEvent;
import app.prefs.AdPolicy;
import flags.BuildFlags;
import org.greenrobot.eventbus.EventBus;
import app.helper.AppUtils;

public final class DashboardDestinationListener implements NavController.OnDestinationChangedListener {
    /**
     * Supplies the context for the permission check, the notification and Glide for as long as
     * this listener lives.
     */
    public final DashboardActivity activity;

    public DashboardDestinationListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onDestinationChanged(NavController navController, NavDestination navDestination, Bundle arguments) {
        DashboardActivity dashboardActivity = activity;
        boolean z = DashboardActivity.flowActive;
                // Dispatches on the destination id; any destination other than the three checked
                // here leaves every flag as it was.
                int i = navDestination.getId();
        if (i == R.id.ocrLanguageListFragment2) {
            return;
        }
        if (i == R.id.homeFragment) {
            Log.d("notiPerTracKing", "onCreate: " + AdPolicy.hasNotificationPermission(dashboardActivity));
            // Both conditions must hold: with permission granted but notificationShown already
            // true, the notification call is skipped.
            if (AdPolicy.hasNotificationPermission(dashboardActivity) && !BuildFlags.notificationShown) {
                Log.d("SERVICEII", "showNotification: Started");
                AppUtils.showTranslatorNotification(dashboardActivity);
            }
            BuildFlags.awayFromHome = false;
            DashboardActivity.ocrFlowActive = false;
            DashboardActivity.translateFlowActive = false;
            DashboardActivity.flowActive = false;
            // Glide.get returns the shared Glide instance and builds it on first use, so it exists
            // once home is reached.
            com.bumptech.glide.Glide.get(dashboardActivity);
            // When the key is unset the fallback is "db", which matches neither value, so no event
            // is posted; only "pt" or "ot" posts one.
            if ("pt".equals(ConfigStore.config().getString("After_Splash_Show_Behaviour", "db")) || "ot".equals(ConfigStore.config().getString("After_Splash_Show_Behaviour", "db"))) {
                // Posted as a sticky event so later subscribers still receive it
                EventBus eventBus = EventBus.getDefault();
                AppEvent appEvent = new AppEvent();
                eventBus.postSticky(appEvent);
                return;
            }
            return;
        }
        if (i == R.id.OCRlanguageSelector) {
            DashboardActivity.ocrFlowActive = false;
            DashboardActivity.translateFlowActive = false;
            DashboardActivity.flowActive = false;
        }
    }
}
