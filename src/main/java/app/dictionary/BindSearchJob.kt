/*
 * Waits half a second, then has the adapter's speech view model speak the word only when it is
 * missing from the controller's sample list.
 */
package app.dictionary

import android.util.Log
import java.util.Locale
import kotlinx.coroutines.delay
import speech.MicType

class BindSearchJob(private val word: String, private val adapter: WordDetailAdapter) {

    suspend fun run() {
        Log.e("bind", "bind: ${DictionaryController.sampleWords}")
        Log.e("bind", "bind: $word")

        delay(500)

        // Both sides are lowercased with the root locale, so "Apple" matches "apple".
        val inList = DictionaryController.sampleWords
            .map { it.lowercase(Locale.ROOT) }
            .contains(word.lowercase(Locale.ROOT))

        // Words outside the built-in list are spoken right away.
        if (!inList) {
            val micViewModel = adapter.speechEngineViewModel
            micViewModel.speak(word, MicType.values()[0])
        }
    }
}
