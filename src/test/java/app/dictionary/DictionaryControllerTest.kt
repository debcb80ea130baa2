package app.dictionary

import dictionary.DictionaryApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testutil.waitFor

/** The dictionary screen's jobs: the word of the day on start, a looked-up word, and a word the API does not know. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DictionaryControllerTest {

    @Test
    fun wordsAreFetchedAndAnUnknownWordClearsTheEntry() {
        val server = DictionaryApiServer(0).start()
        DictionaryController.apiBaseUrl = server.baseUrl()
        try {
            val controller = DictionaryController()
            waitFor("word of the day") { controller.state.value != null }
            assertTrue(DictionaryController.sampleWords.any { it.equals(controller.state.value!!.word, ignoreCase = true) })

            controller.callTranslateWord("lantern", false)
            waitFor("lantern") { controller.state.value?.word == "lantern" }
            assertTrue(controller.state.value!!.meanings.isNotEmpty())

            controller.callTranslateWord("x9", false) // the API answers 404
            waitFor("entry cleared") { controller.state.value == null }

            controller.callTranslateWord("lantern", false)
            waitFor("lantern again") { controller.state.value != null }
            controller.clearInput()
            assertEquals(null, controller.state.value)
        } finally {
            server.stop()
        }
    }
}
