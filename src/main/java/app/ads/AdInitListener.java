/*
 * Reacts when the Mobile Ads SDK reports that initialization has finished. It signals the
 * dashboard startup callback with true, logs the completion under the ADMOB_INITIALIZE tag, and
 * then walks the adapter status map the SDK returns.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Map;

import app.ui2.DashboardStartupCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // A null status throws at once, so neither the callback nor the log runs.
        Intrinsics.checkNotNullParameter(initializationStatus, "initializationStatus");

        // True is sent before any adapter entry is read, so the individual adapter states do not
        // affect this signal.
        DashboardStartupCallbacks.noopCallbackOne.invoke(Boolean.TRUE);

        Log.i("ADMOB_INITIALIZE", "initAdmob: Initialized");

        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        Intrinsics.checkNotNullExpressionValue(adapterStatusMap, "initializationStatus.adapterStatusMap");

        for (String adapterName : adapterStatusMap.keySet()) {
            AdapterStatus adapterStatus = adapterStatusMap.get(adapterName);
        }
    }
}
