/*
 * Handles clicks on the expanded result screen, with type picking the action. 0 goes back and
 * resets the requested orientation, 1 copies the shown translated text to the clipboard with a
 * toast, and any other value toggles speech of the current translation.
 */
package app.translation.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Toast
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation.ExpandResultFragment
import java.util.Locale

class ResultActionListener(
    val fragment: ExpandResultFragment, val type: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                fragment.requireActivity().onBackPressed()
                // Runs after the back press; the safe call skips the reset when the fragment no
                // longer has an activity.
                fragment.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }

            1 -> {
                val clipboard = fragment.requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies what the TextView shows, not fragment.translation.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("Copied Text", fragment.binding.translatedText.text.toString())
                )
                Toast.makeText(fragment.requireContext(), "Text Copied", Toast.LENGTH_SHORT).show()
            }

            else -> {
                // The language is read from the shown translation on each click.
                fragment.language = fragment.translation.languageCode
                fragment.tts.setLanguage(Locale(fragment.language))
                // A tap while speaking stops speech instead of restarting it; the locale was
                // already changed above either way.
                if (fragment.tts.isSpeaking) {
                    fragment.tts.stop()
                } else {
                    fragment.tts.speak(fragment.translation.translatedText, TextToSpeech.QUEUE_FLUSH, null, null)
                }
            }
        }
    }
}
