package storage

import android.content.Context

// The application's settings holder: its context and the settings files opened so far, by name.
class LocalStore(val kind: Int, @JvmField val context: Context, @JvmField val values: HashMap<*, *>) {
    companion object {
        @JvmField
        var instance: LocalStore? = null

        @JvmStatic
        fun getInstance(): LocalStore = instance ?: throw IllegalStateException("LocalStore is set by the application")
    }
}
