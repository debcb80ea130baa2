package prefs

import android.content.Context
import app.ocr.dao.AppRegistry
import storage.LocalStore

/** The app's "default" preference file (the one ConfigStore reads), as an AppRegistry whose store is it. */
object PrefsProvider {
    @JvmStatic
    fun get(): AppRegistry = AppRegistry(null, null, LocalStore.getInstance().context.getSharedPreferences("default", Context.MODE_PRIVATE), null)
}
