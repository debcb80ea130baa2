/*
 * Handles clicks on the conversation screen according to clickType. Type 0 logs an event and asks
 * Settings to show a back ad through a FragmentAdListener. Type 1 opens the premium prompt. Every
 * other value logs a language-click event and starts speech recognition with a language code read
 * from the default ConfigStore file.
 */
package app.conversation.ui

import android.app.Activity
import android.util.Log
import android.view.View
import app.ads.Settings
import app.analytics2.CameraLogger
import app.speech2.SpeechHelper
import app.callbacks.FragmentAdListener
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation.FragmentConversation

// One listener shared by several views of the conversation screen; clickType tells which view it serves.
class ConversationClickListener(private val fragment: FragmentConversation, private val clickType: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored; the action depends only on the clickType fixed at construction.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            0 -> {
                CameraLogger.logEvent("VC_BClick")
                Settings.showBackAd(
                    fragment.requireActivity(),
                    "VC_BClick",
                    true,
                    FragmentAdListener(fragment, 26),
                    null
                )
            }

            1 -> {
                // The cast throws if the fragment's context is null or is not an Activity, for
                // example once the fragment is detached.
                SpeechHelper.showPremium(fragment.context as Activity , false , false , null , null)
            }

            2 -> {
                CameraLogger.logEvent("VC_Language_Click")
                Log.d("Sender Clicked", "Sender clicked")
                // Falls back to "en" when no source code is stored. Request 201 goes with the
                // source language and 202 with the target language, whose fallback is "es".
                val srcCode = ConfigStore.getDefaultFile().getStringSafe("src_code" , "en")
                fragment.startSpeechRecognition(201, srcCode)
            }

            3 -> {
                CameraLogger.logEvent("VC_Language_Click")
                val tarCode = ConfigStore.getDefaultFile().getStringSafe("tar_code" , "es")
                fragment.startSpeechRecognition(202, tarCode)
            }

            // Types 2 and 4 act alike, as do type 3 and any value above 4 or below 0.
            4 -> {
                CameraLogger.logEvent("VC_Language_Click")

                val srcCode = ConfigStore.getDefaultFile().getStringSafe("src_code" , "en")

                fragment.startSpeechRecognition(201, srcCode)
            }

            else -> {
                CameraLogger.logEvent("VC_Language_Click")
                val tarCode = ConfigStore.getDefaultFile().getStringSafe("tar_code" , "es")
                fragment.startSpeechRecognition(202, tarCode)
            }
        }
    }

}
