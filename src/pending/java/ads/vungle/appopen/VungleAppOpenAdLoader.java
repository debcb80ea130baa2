/*
 * Loads a Vungle app-open ad for an AdMob mediation adapter. loadAd builds an ad config, applies
 * the orientation extra and the adapter's mediation configuration, creates the ad object for the
 * stored placement, stores it on the adapter, registers the adapter as its listener and starts
 * loading with a request built from the same configuration. onAdError logs the error under the
 * adapter tag and passes it to the adapter's callback as a failure.
 */
package ads.vungle.appopen;

import runtime.Intrinsics;
import mediation.AdLoader;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.p_2;

public final class VungleAppOpenAdLoader implements AdLoader {
    public final AppOpenAdapter adapter;
    public final Bundle extras;
    public final Context context;
    public final String placementId;

    public VungleAppOpenAdLoader(AppOpenAdapter appOpenAdapter, Bundle bundle, Context context, String str) {
        this.adapter = appOpenAdapter;
        extras = bundle;
        this.context = context;
        placementId = str;
    }

    @Override
    public final void onAdError(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "error");
        Log.w(VungleMediationAdapter.TAG, adError.toString());
        adapter.callback.onFailure(adError);
    }

    @Override
    public final void loadAd() {
        AppOpenAdapter adapter = this.adapter;
        adapter.helper.getClass();
        com.vungle.ads.b_2 adConfig = new com.vungle.ads.b_2();
        Bundle bundle = extras;
        // Orientation is set only when the extras carry the key, otherwise the config keeps its
        // own value; the fallback 2 applies only if the stored value isn't an int.
        if (bundle.containsKey("adOrientation")) {
            adConfig.setAdOrientation(bundle.getInt("adOrientation", 2));
        }
        MediationAppOpenAdConfiguration mediationAppOpenAdConfiguration = adapter.configuration;
        adapter.configure(adConfig, mediationAppOpenAdConfiguration);
        String str = placementId;
        // A null placement id throws here, before any ad object is created.
        Intrinsics.checkNotNull(str);
        Context context = this.context;
        adapter.helper.getClass();
        p_2 newAd = new p_2(context, str, adConfig);
        adapter.appOpenAd = newAd;
        newAd.setAdListener(adapter);
        com.vungle.ads.j ad = adapter.appOpenAd;
        if (ad != null) {
            ad.load(adapter.createRequest(mediationAppOpenAdConfiguration));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appOpenAd");
            throw null;
        }
    }
}
