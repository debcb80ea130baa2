/*
 * FlowAdListener for the dashboard's ad flows, where mode picks which destination follows an ad.
 * Whether the ad was not shown or was dismissed, mode 0 targets the OCR fragments and passes FALSE
 * to the OCR view model's ocrState. In onAdNotShown, mode 1 calls the controller's o and any other
 * mode passes the home id to its m. onAdDismissed delegates to NavigationHelper for modes other
 * than 0, and impressions are ignored.
 */
package app.ui2;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import app.helpers.NavigationHelper;
import app.pdf.PdfSource;
import app.translate.flow.FlowAdListener;

public final class AdDismissFlagListener implements FlowAdListener {
    /**
     * 0 selects the OCR path, 1 the o call, and any other value the home destination.
     */
    public final int mode;
    public final DashboardActivity activity;

    public AdDismissFlagListener(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onAdNotShown() {
        DashboardActivity dashboardActivity = activity;
        switch (mode) {
            case 0:
                boolean z = DashboardActivity.flowActive;
                PdfSource pdfSource = dashboardActivity.getOcrViewModel();
                Boolean bool = Boolean.FALSE;
                // Here ocrState gets FALSE before the OCR fragments id is passed to m.
                pdfSource.ocrState.k(bool);
                dashboardActivity.getNavController().m(R.id.OCRfragments, null, null);
                return;
            case 1:
                boolean z2 = DashboardActivity.flowActive;
                dashboardActivity.getNavController().o();
                return;
            default:
                boolean z3 = DashboardActivity.flowActive;
                dashboardActivity.getNavController().m(R.id.homeFragment, null, null);
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        DashboardActivity dashboardActivity = activity;
        switch (mode) {
            case 0:
                boolean z = DashboardActivity.flowActive;
                r1.D_2 navController = dashboardActivity.getNavController();
                // Asks NavigationHelper to go from the OCR archive destination to the OCR
                // fragments; ocrState is only set to FALSE afterwards, the reverse of the
                // not-shown order.
                NavigationHelper.navigateAfterAd(navController, dashboardActivity, R.id.OCRarchiveFragment2, R.id.OCRfragments);
                PdfSource pdfSource = dashboardActivity.getOcrViewModel();
                Boolean bool = Boolean.FALSE;
                pdfSource.ocrState.k(bool);
                return;
            case 1:
                boolean z2 = DashboardActivity.flowActive;
                // Modes 1 and above share the same helper call, so only mode 0 differs on
                // dismissal.
                NavigationHelper.afterAdDismissed(dashboardActivity, dashboardActivity.getNavController());
                return;
            default:
                boolean z3 = DashboardActivity.flowActive;
                NavigationHelper.afterAdDismissed(dashboardActivity, dashboardActivity.getNavController());
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        // Every mode returns immediately, so an impression changes nothing.
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
