package analytics

import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import storage.LocalStore

// Analytics of the start screens: named events, and the session event logged once per process.
object AnalyticsUtils {
    @JvmField
    var sessionLogged = false

    @JvmStatic
    val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(LocalStore.getInstance().context)
    }

    @JvmStatic
    fun customeEvent(eventName: String) {
        Log.d("AnalyticsUtils", eventName)
        firebaseAnalytics.logEvent(eventName, Bundle())
    }
}
