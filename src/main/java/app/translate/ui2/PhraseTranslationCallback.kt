/*
 * Applies one phrase's translation result to its expanded row on the UI thread of the adapter's
 * activity. On success the row's text becomes the translation. On failure the error is shown as a
 * toast. Both paths hide the progress bar and bring the action icon back.
 */
package app.translate.ui2

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.translation.TranslationCallback

/** Writes a phrase's translation into its expanded row (PhrasesAdapter) and shows the row's actions. */
class PhraseTranslationCallback(
    private val adapter: PhrasesAdapter,
    private val holder: ExpandableHolder
) : TranslationCallback {

    /**
     * The view changes are posted through runOnUiThread. adapter.context must be an
     * AppCompatActivity, or the cast throws.
     */
    override fun onSuccess(translated: String, detectedLang: String) {
        (adapter.context as AppCompatActivity).runOnUiThread {
            holder.translatedText.text = translated
            holder.progressBar.visibility = View.GONE
            holder.actionIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The row's earlier translated text is left as it was. Only the loading state ends.
     */
    override fun onFailed(error: String) {
        (adapter.context as AppCompatActivity).runOnUiThread {
            holder.progressBar.visibility = View.GONE
            holder.actionIcon.visibility = View.VISIBLE
            Toast.makeText(adapter.context, error, Toast.LENGTH_SHORT).show()
        }
    }
}
