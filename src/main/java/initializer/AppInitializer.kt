package initializer

import android.app.Activity
import app.ads.Settings
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

/** Starts the ad stack (consent helper, connectivity receiver, Mobile Ads SDK) from the first screen. */
object AppInitializer {
    @JvmStatic
    fun init(activity: Activity) {
        Settings.initialize(activity.applicationContext, activity.getString(R.string.appId), activity.javaClass.simpleName)
    }
}
