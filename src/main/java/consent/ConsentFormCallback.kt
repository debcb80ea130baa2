package consent

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** The consent form shown before an interstitial was closed: remember that, then go on to the ad. */
class ConsentFormCallback(
    private val listener: ConsentForm.OnConsentFormDismissedListener,
    private val manager: AdSplashHelper,
    private val activity: Activity
) : ConsentForm.OnConsentFormDismissedListener {
    override fun onConsentFormDismissed(formError: FormError?) {
        manager.formRequested = false
        if (formError == null) manager.logEvent("Consent_Dialog_dismissed")
        listener.onConsentFormDismissed(formError)
    }
}
