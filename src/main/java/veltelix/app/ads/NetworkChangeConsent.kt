/*
 * Suspend function object that loads the consent form through the User Messaging Platform. It does
 * so only when the network flag is true, ads cannot yet be requested, and a current activity
 * supplies an application context.
 */
package veltelix.app.ads

import com.google.android.ump.UserMessagingPlatform
import consent.ConsentFormLoadFailureListener
import consent.ConsentFormLoadSuccessListener
import kotlinx.coroutines.CoroutineScope

class NetworkChangeConsent(private val isInternetAvailable: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isInternetAvailable && !AdsManager.consentManager.canRequestAds) {
            AdsManager.currentActivity?.applicationContext?.let { context ->
                val consentManager = AdsManager.consentManager
                // The form is loaded only if consent information reports one available, and both
                // the success and failure listeners are built on the same consent manager.
                if (consentManager.consentInformation.isConsentFormAvailable) {
                    UserMessagingPlatform.loadConsentForm(
                        context,
                        ConsentFormLoadSuccessListener(consentManager),
                        ConsentFormLoadFailureListener(consentManager)
                    )
                }
            }
        }
    }
}
