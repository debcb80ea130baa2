/*
 * Acts as a lazy initializer for the splash fragment, returning a different object per constructor
 * integer. The returned objects are the nav controller, the fragment-scoped SplashViewModel and an
 * inflated Lottie binding. Value 1 is the one with behaviour: it picks the first destination once
 * and returns Unit.
 */
package app.ui2

import android.app.Activity
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import viewmodel.SplashViewModel
import app.premium.PremiumState
import app.speech2.SpeechHelper
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashFragment
import ui.binding.LottieLayoutBinding
import app.translate.ConfigStore

class SplashLazyInitializer(private val fragment: SplashFragment, private val _init: Int) : () -> Any? {
    override fun invoke(): Any? {
        when(_init){
            0 -> {
                return fragment.findNavController()
            }
            1 -> {
                // Read before the guard, so it is fetched even when navigation has already
                // happened.
                val appLanguageState = SessionHelper.parseState(ConfigStore.getInstance().getValue("AppLanguage", 1))
                // The flag is set before any navigate call, so a second invocation of this case
                // does nothing.
                if (!fragment.isNavigated) {
                    fragment.isNavigated = true // Prevent multiple navigations
                    Log.d("INSTANTTAG", "navigation: isVC ${DashboardActivity.openConversation}, icOCR ${DashboardActivity.openOcr}, isTT ${DashboardActivity.openTextTranslate}")
                    // The Dashboard flags are checked in a fixed order, conversation, then OCR,
                    // then text translate, and only the first true one is used; text translate
                    // leads to the PDF files destination.
                    if(DashboardActivity.openConversation){
                        fragment.navController.navigate(R.id.to_voice_fragment, null)
                    }else if(DashboardActivity.openOcr){
                        fragment.navController.navigate(R.id.to_Ocr_Home, null)
                    }else if(DashboardActivity.openTextTranslate){
                        fragment.navController.navigate(R.id.to_pdf_files, null)
                    }else{
                        val onBoardingState = SessionHelper.parseState(ConfigStore.getInstance().getValue("OnBoarding", 1))
                        val premiumBannerState = SessionHelper.parseState(ConfigStore.getInstance().getValue("Premium_Banner", 1))
                        val appLanguageEnabled = SessionHelper.isEnabled(appLanguageState)

                        // Navigates only while the splash destination is current, since an action
                        // id used from another destination makes the Navigation library throw.
                        if (appLanguageEnabled){
                            fragment.navController.currentDestination?.let {
                                if (it.id == R.id.splashFragment){
                                    fragment.navController.navigate(R.id.to_Home,null)
                                }
                            }
                        }else if (!appLanguageEnabled){
                            // Without the app-language flag, onboarding wins over the premium
                            // banner, and the banner wins over going straight to Address.
                            if (SessionHelper.isEnabled(onBoardingState)){
                                fragment.navController.navigate(R.id.to_intro,null)
                            }else if (SessionHelper.isEnabled(premiumBannerState)){
                                // Marks the interstitial ready before showing premium; reaching
                                // Address is deferred to the dismiss callback.
                                PremiumState.setInterstitialReady(true)
                                SpeechHelper.showPremium(fragment.context as Activity, onDismiss = {
                                    fragment.navController.navigate(R.id.to_Address, null)
                                })
                            }else{
                                fragment.navController.currentDestination?.let {
                                    if (it.id == R.id.splashFragment){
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
                // Scoped to the fragment's ViewModelStore, so later gets for that store return the
                // same instance.
                return ViewModelProvider(fragment).get(SplashViewModel::class.java)
            }
            else -> {
                // Inflated without a parent; the caller must set it as the view.
                return LottieLayoutBinding.inflate(fragment.layoutInflater)
            }
        }
    }
}
