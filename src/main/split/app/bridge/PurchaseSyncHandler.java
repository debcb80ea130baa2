package app.bridge;

import android.util.Log;

import com.google.android.ump.ConsentInformation;

/**
 * The app's part of a merged callback class: kind 11 hears the consent-info update succeed
 * (AppLifecycleCallbacks). The library kinds stay in src/leftout/java/app/bridge/PurchaseSyncHandler.java.
 */
public final class PurchaseSyncHandler implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int classId;

    public PurchaseSyncHandler(byte b, int i) {
        this.classId = i;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        Log.d("ConsentDialogs", "onActivityCreated: ConsentUpdatedSuccessfully ");
    }
}
