package tasks

import android.content.Context
import app.translate.ConfigStore

// A start-up step bound to a context; kind 5 opens the app's settings file for it.
class ContextTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 5) ConfigStore.init(context)
    }
}
