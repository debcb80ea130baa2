package listeners

import com.google.android.gms.tasks.OnFailureListener

/** The downloaded-models query failed: the offline list is handed on as it is (nothing marked downloaded). */
class LanguageFailureListener(private val callback: (Any?) -> Unit, private val languages: ArrayList<*>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        callback.invoke(languages)
    }
}
