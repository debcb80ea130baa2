package app.ui2;

import app.ads.NavigationTarget;
import app.ads.Settings;

import android.util.Log;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import app.translate.ConfigStore;
import app.events.AppEvent;
import app.prefs.AdPolicy;
import flags.BuildFlags;
import app.helper.AppUtils;

public final class DashboardDestinationListener implements r1.m_2 {
    public final DashboardActivity activity;

    public DashboardDestinationListener(DashboardActivity dashboardActivity) {
        this.activity = dashboardActivity;
    }

    @Override
    public final void a(r1.D_2 navController, r1.z_2 navDestination) {
        DashboardActivity dashboardActivity = activity;
        boolean z = DashboardActivity.flowActive;
        D9.j.f(dashboardActivity, "this$0");
        D9.j.f(navController, "<anonymous parameter 0>");
        D9.j.f(navDestination, "destination");
        int i = navDestination.j_3;
        if (i == R.id.ocrLanguageListFragment2) {
            Settings settings = NavigationTarget.settings;
            return;
        }
        if (i == R.id.homeFragment) {
            Log.d("notiPerTracKing", "onCreate: " + AdPolicy.hasNotificationPermission(dashboardActivity));
            if (AdPolicy.hasNotificationPermission(dashboardActivity) && !BuildFlags.notificationStarted) {
                Log.d("SERVICEII", "showNotification: Started");
                AppUtils.showTranslatorNotification(dashboardActivity);
            }
            BuildFlags.awayFromHome = false;
            DashboardActivity.ocrFlowActive = false;
            DashboardActivity.translateFlowActive = false;
            DashboardActivity.flowActive = false;
            com.bumptech.glide.c_2.q(dashboardActivity);
            if (D9.j.a(ConfigStore.config().getString("After_Splash_Show_Behaviour", "db"), "pt") || D9.j.a(ConfigStore.config().getString("After_Splash_Show_Behaviour", "db"), "ot")) {
                // Posted as a sticky event so later subscribers still receive it
                Db.e_2 eventBus = Db.e_2.b();
                AppEvent appEvent = new AppEvent();
                synchronized (eventBus.c) {
                    eventBus.c.put(AppEvent.class, appEvent);
                }
                eventBus.e(appEvent);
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
