/*
 * Receives both ad-flow and purchase callbacks for the dashboard. A purchase update passes the
 * home destination id to the controller's m regardless of mode, and a billing failure does
 * nothing. For ads, mode 0 sends the home id to m when no ad is shown and every other mode calls
 * o. Dismissal goes through NavigationHelper.afterAdDismissed in every mode, and impressions are
 * ignored.
 */
package app.ui2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import app.helpers.NavigationHelper;
import app.premium.PurchaseCallbacks;
import app.translate.flow.FlowAdListener;

public final class DashboardAdListener implements FlowAdListener, PurchaseCallbacks {
    /**
     * Affects only onAdNotShown; the purchase callbacks ignore it.
     */
    public final int mode;
    public final DashboardActivity activity;

    public DashboardAdListener(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public void onPurchasesUpdated() {
        boolean z = DashboardActivity.flowActive;
        activity.getNavController().m(R.id.homeFragment, null, null);
    }

    @Override
    public void onBillingFailed() {}

    @Override
    public void onAdNotShown() {
        DashboardActivity dashboardActivity = activity;
        switch (mode) {
            case 0:
                boolean z = DashboardActivity.flowActive;
                dashboardActivity.getNavController().m(R.id.homeFragment, null, null);
                return;
            default:
                boolean z2 = DashboardActivity.flowActive;
                // Every mode other than 0 reaches this o call.
                dashboardActivity.getNavController().o();
                return;
        }
    }

    @Override
    public void onAdDismissed() {
        DashboardActivity dashboardActivity = activity;
        // Both branches make the same call, so mode has no effect on dismissal.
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
    public void onAdImpression() {
        // Each branch returns immediately, so impressions have no effect.
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
