package callbacks

import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import consent.AdSplashHelper

/**
 * The consent-info update result: kind 13 marks the info as updated for this session and hands on
 * to the success listener; kind 14 hands the error on to the failure listener.
 */
class AdInfoCallback(
    private val kind: Int,
    private val manager: AdSplashHelper,
    private val listener: Any
) : ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    override fun onConsentInfoUpdateSuccess() {
        if (kind == 13) {
            manager.infoUpdated = true
            (listener as ConsentInformation.OnConsentInfoUpdateSuccessListener).onConsentInfoUpdateSuccess()
        }
    }

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        if (kind == 14) {
            (listener as ConsentInformation.OnConsentInfoUpdateFailureListener).onConsentInfoUpdateFailure(formError)
        }
    }
}
