package startup

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import veltelix.app.ads.AdSlots

/** Tells AdsManager.initAds' caller that the Mobile Ads SDK is ready, and keeps its status in AdSlots. */
class InitListener(private val initialized: TranslatorApp.AdsInitCallback) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        AdSlots.initializationStatus = status
        initialized.onAdsInitialized(status)
    }
}
