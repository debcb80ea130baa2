package app.ui2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

public final class NoOpDestinationListener implements r1.m_2 {
    @Override
    public final void a(r1.D_2 navController, r1.z_2 navDestination) {
        boolean z = DashboardActivity.flowActive;
        D9.j.f(navController, "<anonymous parameter 0>");
        D9.j.f(navDestination, "<anonymous parameter 1>");
    }
}
