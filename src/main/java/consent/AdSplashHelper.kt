package consent

import android.annotation.SuppressLint
import android.content.Context
import app.analytics2.CameraLogger
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The app's consent manager: one per process, holding UMP's consent information, the loaded form
 * and whether the consent info was updated or a form requested in this session.
 */
class AdSplashHelper private constructor(@JvmField val context: Context) {
    @JvmField
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    @JvmField
    var consentForm: ConsentForm? = null

    @JvmField
    var infoUpdated = false

    @JvmField
    var formRequested = false

    @JvmField
    val requestParameters: Lazy<ConsentRequestParameters> = lazy {
        ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build()
    }

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun logEvent(name: String) {
        CameraLogger.logEvent(name)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: AdSplashHelper? = null

        @JvmStatic
        fun instance(context: Context): AdSplashHelper =
            instance ?: synchronized(this) {
                instance ?: AdSplashHelper(context.applicationContext).also { instance = it }
            }
    }
}
