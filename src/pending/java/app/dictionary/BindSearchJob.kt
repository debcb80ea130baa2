package app.dictionary

import android.util.Log
import java.util.Locale
import kotlinx.coroutines.delay
import speech.MicType

class BindSearchJob(private val word: String, private val adapter: DictionaryAdapter) {

    suspend fun run() {
        Log.e("bind", "bind: ${DictionaryViewModel.wordList}")
        Log.e("bind", "bind: $word")

        delay(500)

        val inList = DictionaryViewModel.wordList
            .map { it.lowercase(Locale.ROOT) }
            .contains(word.lowercase(Locale.ROOT))

        // Words outside the built-in list are spoken right away.
        if (!inList) {
            val micViewModel = adapter.speechViewModel
            micViewModel.speak(word, MicType.values()[0])
        }
    }
}
