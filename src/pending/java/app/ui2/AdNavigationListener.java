/*
 * FlowAdListener that picks what happens after an ad, based on mode. When no ad is shown, mode 0
 * passes the home destination id to the controller's m, and every other mode calls its o. When an
 * ad is dismissed, each mode hands the activity and its controller to
 * NavigationHelper.afterAdDismissed. Impressions trigger nothing.
 */
package app.ui2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import app.helpers.NavigationHelper;
import app.translate.flow.FlowAdListener;

public final class AdNavigationListener implements FlowAdListener {
    /**
     * Only 0 is tested; every other value behaves like 1.
     */
    public final int mode;
    public final DashboardActivity activity;

    public AdNavigationListener(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onAdNotShown() {
        DashboardActivity dashboardActivity = activity;
        switch (mode) {
            case 0:
                boolean z = DashboardActivity.flowActive;
                // Passes the home id with no argument bundle and no options.
                dashboardActivity.getNavController().m(R.id.homeFragment, null, null);
                return;
            default:
                boolean z2 = DashboardActivity.flowActive;
                dashboardActivity.getNavController().o();
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        DashboardActivity dashboardActivity = activity;
        // Both branches make the same call, so mode affects only the not-shown path.
        switch (mode) {
            case 0:
                boolean z = DashboardActivity.flowActive;
                NavigationHelper.afterAdDismissed(dashboardActivity, dashboardActivity.getNavController());
                return;
            default:
                boolean z2 = DashboardActivity.flowActive;
                NavigationHelper.afterAdDismissed(dashboardActivity, dashboardActivity.getNavController());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Each mode returns at once, so impressions have no effect.
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
