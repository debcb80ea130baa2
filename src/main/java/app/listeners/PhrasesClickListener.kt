/*
 * Handles clicks on a phrases screen, where kind picks one of two actions. Kind 0 logs an event
 * and shows an ad through Settings with a FragmentAdListener of kind 3, and any other kind opens
 * the premium screen.
 */
package app.listeners

import android.app.Activity
import android.view.View
import app.ads.Settings
import app.callbacks.FragmentAdListener
import app.analytics2.CameraLogger
import app.speech2.SpeechHelper
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases.FragmentPhrases

class PhrasesClickListener(val fragment: FragmentPhrases, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                CameraLogger.logEvent("Learn_Lang_BClick")
                Settings.showAd(
                    fragment.requireActivity(),
                    "Learn_Lang_BClick",
                    true, FragmentAdListener(fragment, 3),
                )
            }

            else -> {
                // fragment.context is cast to Activity, so a click after detach throws; the
                // listener slot is null and a shared Boolean lambda is passed as the callback.
                SpeechHelper.showPremium(
                    fragment.context as Activity,
                    true,
                    false,
                    null,
                    BooleanLambda.instance as (Boolean) -> Unit
                )
            }
        }
    }
}
