/*
 * Provides four shared one-argument Kotlin callbacks that differ only in their kind value, and
 * each takes a Boolean. Kind 0 sets BuildFlags.startupConfirmed when its argument is true. Kind 1
 * ignores the argument's value, starts an asynchronous in-app purchase history query, then
 * launches a coroutine on the IO dispatcher. Kinds 2 and 3 only unbox the argument. Every kind
 * returns Unit.
 */
package app.ui2;

import com.android.billingclient.api.BillingClient;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.akexorcist.localizationactivity.ui.LocalizationActivity;

import app.bridge.BillingAdsHub;
import flags.BuildFlags;
import app.premium.PremiumState;
import app.speech2.SpeechHelper;

public final class DashboardStartupCallbacks extends Lambda<Object> implements Function1<Object, Object> {
    public static final DashboardStartupCallbacks adInitializer;
    public static final DashboardStartupCallbacks flagSetter;
    public static final DashboardStartupCallbacks noopCallbackOne;
    public static final DashboardStartupCallbacks noopCallbackTwo;
    /**
     * Selects the branch in invoke: 0 for flagSetter, 1 for adInitializer, 2 and 3 for the two
     * remaining instances.
     */
    public final int kind;

    static {
        // Passes 1 as the Kotlin Lambda arity because invoke takes exactly one argument; the
        // second value becomes kind.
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
        // Every branch unboxes the argument, so a null or non-Boolean argument throws before the
        // branch does anything, for example a NullPointerException or ClassCastException.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ((Boolean) obj).booleanValue();
                } else {
                    ((Boolean) obj).booleanValue();
                }
            } else {
                ((Boolean) obj).booleanValue();
                // Reads the static activity reference into a local; the query below does not use
                // this local.
                LocalizationActivity localizationActivity = PremiumState.activity;
                BillingClient billingClient = SpeechHelper.getBillingClient();
                // Passes 14 to BillingAdsHub as given; the resulting object becomes the
                // purchase-history listener.
                BillingAdsHub billingAdsHub = new BillingAdsHub(14);
                // Query the one-time (lifetime) purchase history; the listener handles both the result and a
                // client that is not ready, and asks for the subscription history when no lifetime purchase is found
                billingClient.queryPurchaseHistoryAsync(BillingClient.ProductType.INAPP, billingAdsHub);

                // The coroutine is launched right after the query is started, not after it
                // returns, so the two run independently of each other.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LocalizationSetupCoroutine(2, null));
            }
        } else if (((Boolean) obj).booleanValue()) {
            // A false argument leaves startupConfirmed at its current value rather than clearing
            // it.
            BuildFlags.startupConfirmed = true;
        }
        return Unit.INSTANCE;
    }
}
