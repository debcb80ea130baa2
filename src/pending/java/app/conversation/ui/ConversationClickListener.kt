package app.conversation.ui

import android.app.Activity
import android.util.Log
import android.view.View
import app.ads.NavigationTarget
import app.handlers.MultiplexHandler
import app.premium.PremiumState
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation

// One listener shared by several views of the conversation screen; clickType tells which view it serves.
class ConversationClickListener(private val fragment: FragmentConversation, private val clickType: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                AppVisibilityPresenter.emit("VC_BClick")
                NavigationTarget.navigate(
                    fragment.requireActivity(),
                    "VC_BClick",
                    true,
                    MultiplexHandler(fragment, 26),
                    null
                )
            }

            1 -> {
                PremiumState.showPremium(fragment.context as Activity , false , false , null , Feature.CONVERSATION)
            }

            2 -> {
                AppAnalytics.AppEvents.EventLogger.logEvent("VC_Language_Click")
                Log.d("Sender Clicked", "Sender clicked")
                val srcCode = ConfigStore.getDefaultFile().getStringSafe("src_code" , "en")
                fragment.startSpeechRecognition(201, srcCode)
            }

            3 -> {
                AppAnalytics.AppEvents.EventLogger.logEvent("VC_Language_Click")
                val tarCode = ConfigStore.getDefaultFile().getStringSafe("tar_code" , "es")
                fragment.startSpeechRecognition(202, tarCode)
            }

            4 -> {
                AppAnalytics.AppEvents.EventLogger.logEvent("VC_Language_Click")

                val srcCode = ConfigStore.getDefaultFile().getStringSafe("src_code" , "en")

                fragment.startSpeechRecognition(201, srcCode)
            }

            else -> {
                AppAnalytics.AppEvents.EventLogger.logEvent("VC_Language_Click")
                val tarCode = ConfigStore.getDefaultFile().getStringSafe("tar_code" , "es")
                fragment.startSpeechRecognition(202, tarCode)
            }
        }
    }

}
