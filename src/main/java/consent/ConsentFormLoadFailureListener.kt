package consent

import android.util.Log
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/** A consent form that could not be loaded may be asked for again later. */
class ConsentFormLoadFailureListener(private val manager: AdSplashHelper) :
    UserMessagingPlatform.OnConsentFormLoadFailureListener {
    override fun onConsentFormLoadFailure(formError: FormError) {
        manager.formRequested = false
        Log.d("ConsentDialogs", "consent form not loaded: ${formError.message}")
    }
}
