package helpers

import app.ocr.dao.AppRegistry
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ConfigCopier {
    /** Saves the remote string [key] under [prefKey] in [registry], and hands the registry on for the next copy. */
    @JvmStatic
    fun copy(remoteConfig: FirebaseRemoteConfig, key: String, registry: AppRegistry, prefKey: String): AppRegistry =
        registry.storeString(prefKey, remoteConfig.getString(key))
}
