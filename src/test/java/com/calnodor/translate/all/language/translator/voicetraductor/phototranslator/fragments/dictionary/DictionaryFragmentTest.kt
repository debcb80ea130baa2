/*
 * Runs the dictionary screen against a local DictionaryApiServer whose base url is given to
 * DictionaryController. openDictionary() swaps the controller's sample words for one fixed word
 * and waits until the word of the day has rendered, then hands over the home activity and the
 * shown DictionaryFragment. Each test triggers a lookup by voice, by typing or by the clear
 * button, and polls the result list, which holds a header row with the entry's word and phonetic
 * followed by one row per part of speech. The finally block restores the sample words and stops
 * the server whatever the outcome.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.dictionary

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.view.View
import android.widget.TextView
import app.dictionary.DictionaryController
import dictionary.DictionaryApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.AppDriver
import testutil.goOnline
import testutil.openHomeTile
import testutil.shownFragment
import testutil.waitFor

/** The dictionary screen: a spoken word's entry, phonetic and WordNet meanings are shown; a non-word shows the empty state. */
@RunWith(RobolectricTestRunner::class)
class DictionaryFragmentTest {

    /** Home's Dictionary tile against the dictionary server, once the word of the day (one WordNet holds) has come (its fetch would otherwise race a looked-up word). */
    private fun openDictionary(test: (Activity, DictionaryFragment) -> Unit) {
        val server = DictionaryApiServer(0).start()
        DictionaryController.apiBaseUrl = server.baseUrl()
        // The previous sample words are kept so the finally block can put them back. Otherwise the
        // global controller state would leak into later tests.
        val sampleWords = DictionaryController.sampleWords
        DictionaryController.sampleWords = listOf("Labyrinthine")
        try {
            val home = AppDriver.home()
            goOnline(home)
            openHomeTile(home, "Dictionary")
            assertEquals("onlineDictionary", AppDriver.screen(home))
            val screen = shownFragment<DictionaryFragment>(home)
            // Waiting here makes the list's first child the looked-up word in the tests, not a
            // late word-of-the-day answer.
            waitFor("the word of the day") { screen.binding.recyclerView.childCount > 0 }
            test(home, screen)
        } finally {
            DictionaryController.sampleWords = sampleWords
            server.stop()
        }
    }

    @Test
    fun spokenWordShowsItsMeaningsAndANonWordTheEmptyState() = openDictionary { home, screen ->
        val list = screen.binding.recyclerView

        // The mic launches a speech recognition request. Its result is fed back as "lantern", and
        // the screen copies the result into the search field.
        AppDriver.click(home, "dictionary_mic")
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        val spoken = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("lantern"))
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, spoken)
        assertEquals("lantern", screen.binding.searchInput.text.toString())
        waitFor("lantern's entry") {
            // Visible list, more than one child and a first row reading "lantern" together mean
            // the header and at least one meaning row have arrived for this word, not the word of
            // the day.
            list.visibility == View.VISIBLE && list.childCount > 1 &&
                list.getChildAt(0).findViewById<TextView>(AppDriver.id(home, "wordText")).text == "lantern"
        }
        val phonetic = list.getChildAt(0).findViewById<TextView>(AppDriver.id(home, "phoneticText")).text.toString()
        assertTrue(phonetic, phonetic.contains("ˈ")) // espeak-ng's IPA, stress marked
        val meaning = list.getChildAt(1)
        assertEquals("noun", meaning.findViewById<TextView>(AppDriver.id(home, "partOfSpeechText")).text.toString())
        // Each meaning row holds its own nested list of definitions, and only its first definition
        // is checked.
        val definitions = meaning.findViewById<androidx.recyclerview.widget.RecyclerView>(AppDriver.id(home, "definitionsList"))
        val definition = definitions.getChildAt(0).findViewById<TextView>(AppDriver.id(home, "titleText")).text.toString()
        assertEquals("light in a transparent protective case", definition)

        screen.binding.searchInput.setText("x9") // not a word: the API answers 404
        // Both conditions are checked because the empty state shows noDataView and also hides the
        // list entirely.
        waitFor("the empty state") { screen.binding.noDataView.visibility == View.VISIBLE && list.visibility == View.GONE }
    }

    /** The entry's speak, copy and share take its word; clear hides the entry. */
    @Test
    fun entryIsSpokenCopiedSharedAndCleared() = openDictionary { home, screen ->
        val list = screen.binding.recyclerView
        // Setting the text alone starts the lookup, as the wait below shows; no search button is
        // pressed.
        screen.binding.searchInput.setText("lantern")
        // The header is fetched afresh on each call, because the list may rebind or replace its
        // first child between steps.
        val header = { list.getChildAt(0) }
        waitFor("lantern's entry") { header().findViewById<TextView>(AppDriver.id(home, "wordText")).text == "lantern" }

        header().findViewById<View>(AppDriver.id(home, "speakButton")).performClick()
        assertEquals("lantern", shadowOf(screen.textToSpeech.value).lastSpokenText)
        header().findViewById<View>(AppDriver.id(home, "copyButton")).performClick()
        val clipboard = home.getSystemService(android.content.ClipboardManager::class.java)
        assertEquals("lantern", clipboard.primaryClip!!.getItemAt(0).text.toString())
        header().findViewById<View>(AppDriver.id(home, "shareButton")).performClick()
        // Share starts a chooser through the application. The text the user would share is carried
        // by the send intent nested in EXTRA_INTENT.
        val chooser = shadowOf(home.application).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the first line of the shared text is checked.
        assertTrue(shared, shared.startsWith("Word: lantern\n"))

        AppDriver.click(home, "dictionary_clear")
        waitFor("the entry cleared") { screen.binding.noDataView.visibility == View.VISIBLE }
    }
}
