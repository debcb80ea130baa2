package app.ui2;

import Va.G_2;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import app.bridge.BillingAdsHub;
import flags.BuildFlags;
import app.premium.PremiumState;
import app.speech2.SpeechHelper;

public final class DashboardStartupCallbacks extends D9.l_2 implements C9.k_2 {
    public static final DashboardStartupCallbacks adInitializer;
    public static final DashboardStartupCallbacks flagSetter;
    public static final DashboardStartupCallbacks noopCallbackOne;
    public static final DashboardStartupCallbacks noopCallbackTwo;
    public final int kind;

    static {
        DashboardStartupCallbacks dashboardStartupCallbacks = new DashboardStartupCallbacks(1, 0);
        flagSetter = dashboardStartupCallbacks;
        DashboardStartupCallbacks dashboardStartupCallbacks2 = new DashboardStartupCallbacks(1, 1);
        adInitializer = dashboardStartupCallbacks2;
        DashboardStartupCallbacks dashboardStartupCallbacks3 = new DashboardStartupCallbacks(1, 2);
        noopCallbackOne = dashboardStartupCallbacks3;
        DashboardStartupCallbacks dashboardStartupCallbacks4 = new DashboardStartupCallbacks(1, 3);
        noopCallbackTwo = dashboardStartupCallbacks4;
    }

    public DashboardStartupCallbacks(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ((Boolean) obj).booleanValue();
                } else {
                    ((Boolean) obj).booleanValue();
                }
            } else {
                ((Boolean) obj).booleanValue();
                LocalizationActivity localizationActivity = PremiumState.activity;
                z2.a_2 billingClient = SpeechHelper.getBillingClient();
                BillingAdsHub billingAdsHub = new BillingAdsHub(14);
                // Query the purchase history; when the client is not ready the error is reported directly
                if (!billingClient.a()) {
                    oa.g_2 logger = billingClient.f;
                    z2.b_2 billingResult = z2.h_2.l;
                    logger.y0(C4.b_2.A(2, 11, billingResult));
                    BillingAdsHub.handlePurchaseHistory(billingResult, null);
                } else if (billingClient.f(new I2.a_2(billingClient, billingAdsHub), 30000L,
                        new z2.l_2(billingClient, billingAdsHub, 0), billingClient.c()) == null) {
                    z2.b_2 error = billingClient.e();
                    billingClient.f.y0(C4.b_2.A(25, 11, error));
                    BillingAdsHub.handlePurchaseHistory(error, null);
                }

                Va.z_2.r(Va.z_2.b(G_2.c), null, 0,
                        new LocalizationSetupCoroutine(2, null), 3);
            }
        } else if (((Boolean) obj).booleanValue()) {
            BuildFlags.startupConfirmed = true;
        }
        return p9.x_2.a;
    }
}
