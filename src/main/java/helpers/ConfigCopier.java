package helpers;

import app.ocr.dao.AppRegistry;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class ConfigCopier {
    /** Saves the remote string {@code key} under {@code prefKey} in {@code registry}, and hands the registry on for the next copy. */
    public static AppRegistry copy(FirebaseRemoteConfig remoteConfig, String key, AppRegistry registry, String prefKey) {
        return registry.storeString(prefKey, remoteConfig.getString(key));
    }
}
