package app.model.download

import android.util.Log
import com.google.android.gms.tasks.Task

/** Loads a translation model: the download in progress, its retry backoff and the stored model. */
class ModelLoader(val store: Store) {
    var pendingTask: Task<*>? = null
    val backoff = BackoffState()

    /** Where a downloaded model is kept. */
    interface Store {
        fun hasModel(): Boolean
    }

    object Logger {
        fun d(tag: String, message: String) {
            Log.d(tag, message)
        }
    }

    companion object {
        @JvmField
        val logger = Logger
    }
}
