/*
 * Checks the dictionary controller against a local dictionary API server. On construction the
 * controller fetches a word of the day, and later lookups replace the same observable state. A
 * test asserts that state only after polling for it, because the fetches finish asynchronously.
 */
package app.dictionary

import dictionary.DictionaryApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testutil.waitFor

/** The dictionary screen's jobs: the word of the day on start (WordNet's meanings, espeak-ng's phonetic), a looked-up word, and a word the API does not know. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DictionaryControllerTest {

    @Test
    fun wordsAreFetchedAndAnUnknownWordClearsTheEntry() {
        val server = DictionaryApiServer(0).start()
        // The controller reads its base URL from a shared companion property, so the server must
        // be started and its URL set before the controller is built.
        DictionaryController.apiBaseUrl = server.baseUrl()
        // The companion list outlives this test, so the original is kept here and restored in the
        // finally block.
        val sampleWords = DictionaryController.sampleWords
        DictionaryController.sampleWords = listOf("Labyrinthine") // some sample words (Petrichor) are not in WordNet
        try {
            val controller = DictionaryController()
            // No fetch is started by hand: building the controller starts the word-of-the-day
            // request.
            waitFor("word of the day") { controller.state.value != null }
            val day = controller.state.value!!
            assertEquals("labyrinthine", day.word)
            assertTrue(day.phonetic, day.phonetic.contains("θ")) // espeak-ng's IPA
            assertEquals("adjective", day.meanings[0].partOfSpeech)
            assertTrue(day.meanings[0].definitions.any { (it as Definition).definition == "resembling a labyrinth in form or complexity" })

            controller.callTranslateWord("lantern", false)
            waitFor("lantern") { controller.state.value?.word == "lantern" }
            assertTrue(controller.state.value!!.meanings.isNotEmpty())

            // A failed lookup sets the state to null rather than leaving the previous entry
            // (lantern) in place.
            controller.callTranslateWord("x9", false) // the API answers 404
            waitFor("entry cleared") { controller.state.value == null }

            // Lantern is looked up again so that clearInput has a non-null entry to clear.
            controller.callTranslateWord("lantern", false)
            waitFor("lantern again") { controller.state.value != null }
            controller.clearInput()
            // There is no waitFor here, so clearInput must clear the state synchronously.
            assertEquals(null, controller.state.value)
        } finally {
            DictionaryController.sampleWords = sampleWords
            server.stop()
        }
    }
}
