package errors

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/** Logs a failed task (kind 1: an offline model download). */
class FailureListener(private val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.e("OfflineTranslate", "task $kind failed: ${e.message}")
    }
}
