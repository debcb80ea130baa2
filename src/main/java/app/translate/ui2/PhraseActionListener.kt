/*
 * Handles the two row actions that work on the translated text in an ExpandableHolder. Mode 0
 * reads the text aloud through the adapter's shared TextToSpeech, and any other mode copies it to
 * the clipboard and shows a short toast. Both read holder.translatedText at click time, so they
 * act on whatever translation was last written there.
 */
package app.translate.ui2

import android.content.ClipData
import android.content.ClipboardManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.dispatch2.ResetRunnable
import java.util.Locale

class PhraseActionListener(
    private val holder: ExpandableHolder,
    private val adapter: PhrasesAdapter,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(click: View?) {
        when (mode) {
            0 -> {
                val holder = holder
                val adapter = adapter
                // Hides the action icon and shows the progress bar while speech is requested,
                // since 8 is View.GONE and 0 is View.VISIBLE.
                holder.actionIcon.setVisibility(8)
                holder.progressBar.setVisibility(0)
                val textToSpeak = holder.translatedText.getText().toString()
                Log.d(
                    "PhrasesListTracking",
                    "speakText: text : " + textToSpeak + " isTtsInitialized : " + adapter.ttsReady
                )
                val `$this$apply` = adapter.tts
                // The locale is rebuilt on every click from languageMap and the adapter's
                // languageKey. Queue mode 0 drops any utterance that is still playing.
                `$this$apply`.setLanguage(Locale(adapter.languageMap.get(adapter.languageKey).toString()))
                `$this$apply`.speak(textToSpeak, 0, null, null)
                (adapter.context as AppCompatActivity).runOnUiThread(ResetRunnable(holder, 3))

            }

            else -> {
                val holder = holder
                val adapter = adapter
                val text = holder.translatedText.getText().toString()
                val context = adapter.context!!
                val clipboard =
                    context.getSystemService("clipboard") as ClipboardManager?
                val clip = ClipData.newPlainText("translated_text", text)
                clipboard!!.setPrimaryClip(clip)
                Toast.makeText(context, "Text Copied to Clipboard", 0).show()
                Log.d("ContentValues", "copyToClipBoard: ")

            }
        }
    }
}
