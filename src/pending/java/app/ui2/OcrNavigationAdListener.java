/*
 * FlowAdListener whose mode-0 path targets the OCR language selector with a bundle marking the
 * request as OCR coming from the splash. When no ad is shown that bundle goes straight to m. After
 * a dismissal, the same bundle and destinations are given to a LifecycleResumer attached to the
 * activity's lifecycle. Mode 1 calls o when no ad is shown, and other modes pass the language
 * selection id to m; dismissal in those modes uses NavigationHelper.afterAdDismissed.
 */
package app.ui2;

import android.os.Bundle;

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R;
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity;

import app.helpers.NavigationHelper;
import app.lifecycle.LifecycleResumer;
import app.translate.flow.FlowAdListener;

public final class OcrNavigationAdListener implements FlowAdListener {
    /**
     * 0 selects the OCR selector path, 1 the o call, and any other value the language selection
     * destination.
     */
    public final int mode;
    public final DashboardActivity activity;

    public OcrNavigationAdListener(DashboardActivity dashboardActivity, int mode) {
        this.mode = mode;
        this.activity = dashboardActivity;
    }

    @Override
    public final void onAdNotShown() {
        DashboardActivity dashboardActivity = activity;
        switch (mode) {
            case 0:
                boolean z = DashboardActivity.flowActive;
                r1.D_2 navController = dashboardActivity.getNavController();
                Bundle bundle = new Bundle();
                // The two string extras, Destination OCR and Source FromSplash, are read under
                // these exact keys; renaming a key changes what the receiving destination sees.
                bundle.putString("Destination", "OCR");
                bundle.putString("Source", "FromSplash");
                navController.m(R.id.OCRlanguageSelector, bundle, null);
                return;
            case 1:
                boolean z2 = DashboardActivity.flowActive;
                dashboardActivity.getNavController().o();
                return;
            default:
                boolean z3 = DashboardActivity.flowActive;
                dashboardActivity.getNavController().m(R.id.languageSelectFragment, null, null);
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        DashboardActivity dashboardActivity = activity;
        switch (mode) {
            case 0:
                // Builds the same two extras as the not-shown path so both outcomes hand the
                // selector identical arguments.
                Bundle bundle = new Bundle();
                bundle.putString("Destination", "OCR");
                bundle.putString("Source", "FromSplash");
                boolean z = DashboardActivity.flowActive;
                // This is the same activity as dashboardActivity; the controller and the lifecycle
                // both come from it.
                DashboardActivity activity2 = activity;
                r1.D_2 navController = activity2.getNavController();
                D9.j.f(navController, "<this>");
                // Receives the controller, the activity, the OCR archive id, the selector id and
                // the bundle, and acts only once it is handed to the lifecycle's a below.
                LifecycleResumer lifecycleResumer = new LifecycleResumer(navController, activity2, R.id.OCRarchiveFragment2, R.id.OCRlanguageSelector, bundle);
                activity2.getLifecycle().a(lifecycleResumer);
                return;
            case 1:
                boolean z2 = DashboardActivity.flowActive;
                // Modes 1 and above share this dismissal call; only mode 0 defers through the
                // lifecycle.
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
        // Impressions return without acting in every mode.
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
