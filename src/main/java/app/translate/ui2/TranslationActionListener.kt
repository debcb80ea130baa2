/*
 * Handles the buttons on one row of a multi-language result list. Each button acts on the
 * Translation2 the row was built with, through the adapter's listener, which must be a
 * MultiTransResultFragment. Modes 0 and 1 both pass the translation to showResult, 2 copies its
 * translated text, and 3 opens a share chooser. Any other mode toggles speech with the fragment's
 * TextToSpeech.
 */
package app.translate.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.MultiTransResultFragment
import app.translation.Translation2
import java.util.Locale

class TranslationActionListener(
    private val holder: TranslationAdapter,
    private val translation: Translation2,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val holder = holder
                val listener =
                    holder.listener as MultiTransResultFragment
                listener.showResult(translation)
            }

            1 -> {
                val holder = holder
                val listener =
                    holder.listener as MultiTransResultFragment
                listener.showResult(translation)
            }

            2 -> {
                val holder = holder
                val listener: Fragment =
                    holder.listener as MultiTransResultFragment
                // requireContext throws if the fragment is no longer attached, so copying only
                // works while the result screen is showing.
                val clipboard =
                    listener.requireContext().getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", translation.translatedText))
                Toast.makeText(listener.requireContext(), "Text Copied", 0).show()
            }

            3 -> {
                val holder = holder
                val listener: Fragment =
                    holder.listener as MultiTransResultFragment
                // A plain-text ACTION_SEND wrapped in a chooser lets the user pick any app that
                // accepts shared text.
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                intent.putExtra("android.intent.extra.TEXT", translation.translatedText)
                intent.setType("text/plain")
                listener.startActivity(Intent.createChooser(intent, "Share text via"))
            }

            else -> {
                val holder = holder
                val listener =
                    holder.listener as MultiTransResultFragment
                // The fragment's languageCode is overwritten with this row's code before the
                // speaking check. So a tap during playback sets the new locale but only stops the
                // current speech.
                listener.languageCode = translation.languageCode
                listener.textToSpeech.setLanguage(Locale(listener.languageCode))
                if (listener.textToSpeech.isSpeaking) {
                    listener.textToSpeech.stop()
                } else {
                    listener.textToSpeech.speak(translation.translatedText, 0, null, null)
                }
            }
        }
    }
}
