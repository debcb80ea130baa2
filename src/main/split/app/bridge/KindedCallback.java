package app.bridge;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * The app's part of a merged callback class: kind 11 hears the consent-info update fail
 * (AppLifecycleCallbacks). The library kinds stay in src/leftout/java/app/bridge/KindedCallback.java.
 */
public final class KindedCallback implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public KindedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        Log.d("ConsentDialogs", "onActivityCreated: ConsentUpdateFailed ");
    }
}
