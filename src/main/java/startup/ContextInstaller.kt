package startup

import android.content.Context
import app.translate.ConfigStore

// Hands the application context to the settings store before anything reads a setting.
object ContextInstaller {
    @JvmStatic
    fun install(context: Context, force: Boolean) {
        ConfigStore.init(context)
    }
}
