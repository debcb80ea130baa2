package app.ui2

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.pdf.SettingsManager
import app.premium.PremiumState
import app.speech2.SpeechHelper
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashFragment
import app.databinding.SplashLayoutBinding
import app.translate.ConfigStore

internal class SplashLazyInitializer(private val fragment: SplashFragment, private val _init: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(_init){
            0 -> {
                return fragment.findNavController()
            }
            1 -> {
                val appLanguageState = SessionHelper.parseState(ConfigStore.getInstance().getValue("AppLanguage", 1))
                if (!fragment.isNavigated) {
                    fragment.isNavigated = true // Prevent multiple navigations
                    Log.d("INSTANTTAG", "navigation: isVC ${DashboardActivity.isVoiceConversation}, icOCR ${DashboardActivity.isOcrEnabled}, isTT ${DashboardActivity.isTranslateTool}")
                    if(DashboardActivity.isVoiceConversation){
                        fragment.navController.navigate(R.id.to_voice_fragment, null)
                    }else if(DashboardActivity.isOcrEnabled){
                        fragment.navController.navigate(R.id.to_Ocr_Home, null)
                    }else if(DashboardActivity.isTranslateTool){
                        fragment.navController.navigate(R.id.to_pdf_files, null)
                    }else{
                        val onBoardingState = SessionHelper.parseState(ConfigStore.getInstance().getValue("OnBoarding", 1))
                        val premiumBannerState = SessionHelper.parseState(ConfigStore.getInstance().getValue("Premium_Banner", 1))
                        val appLanguageEnabled = SessionHelper.isEnabled(appLanguageState)

                        if (appLanguageEnabled){
                            fragment.navController.currentDestination?.let {
                                if (it.id == R.id.Spalsh){
                                    fragment.navController.navigate(R.id.to_Home,null)
                                }
                            }
                        }else if (!appLanguageEnabled){
                            if (SessionHelper.isEnabled(onBoardingState)){
                                fragment.navController.navigate(R.id.to_intro,null)
                            }else if (SessionHelper.isEnabled(premiumBannerState)){
                                PremiumState.setInterstitialReady(true)
                                SpeechHelper.showPremium(fragment.context as Activity, onDismiss = {
                                    fragment.navController.navigate(R.id.to_Address, null)
                                })
                            }else{
                                fragment.navController.currentDestination?.let {
                                    if (it.id == R.id.Spalsh){
                                        fragment.navController.navigate(R.id.to_Address,null)
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                return ViewModelProvider(fragment).get(SettingsManager::class.java)
            }
            else -> {
                return SplashLayoutBinding.inflate(fragment.layoutInflater)
            }
        }
    }
}
