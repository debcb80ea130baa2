package consent

import com.google.android.ump.ConsentForm
import com.google.android.ump.UserMessagingPlatform

/** Keeps the consent form that was loaded after the network came back. */
class ConsentFormLoadSuccessListener(private val manager: AdSplashHelper) :
    UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    override fun onConsentFormLoadSuccess(consentForm: ConsentForm) {
        manager.consentForm = consentForm
        manager.formRequested = true
    }
}
