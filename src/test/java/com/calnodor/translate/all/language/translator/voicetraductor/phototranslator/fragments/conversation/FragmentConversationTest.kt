/*
 * Runs the voice conversation screen under Robolectric against a local TranslationServer.
 * conversation() points HttpClientHolder at that server, opens the Voice Conversation tile and
 * finishes the text-to-speech setup before it hands the home activity and server to a test body.
 * speak() stands in for the speech recognizer: it clicks a mic and returns one recognized phrase.
 * Each test must clear the translation disclaimer first. It either accepts the dialog or writes
 * the accepted flag to preferences, and only then does a spoken phrase reach the server.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.conversation

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpClientHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import stubserver.TranslationServer
import testutil.AppDriver
import testutil.goOnline
import testutil.openHomeTile
import testutil.waitFor
import java.util.Locale

/** Voice conversation: a phrase spoken on the source side is translated, shown as a chat row and read aloud. */
@RunWith(RobolectricTestRunner::class)
class FragmentConversationTest {

    /**
     * Clicks the mic view named [mic] and checks that the click asked for speech recognition. It
     * then answers that request with RESULT_OK and [words] as the only recognized result. Idling
     * the main looper afterwards runs whatever the screen posted in reply, so the caller can check
     * its effects at once.
     */
    private fun speak(home: Activity, mic: String, words: String) {
        AppDriver.click(home, mic)
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words))
        // The result is delivered for the same intent the screen started, so it reaches the
        // requester's result handling as a real recognizer's answer would.
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, result)
        ShadowLooper.idleMainLooper()
    }

    /** Home's Voice Conversation tile against the translation server. */
    private fun conversation(test: (Activity, TranslationServer) -> Unit) {
        // HttpClientHolder.server is set before home is created, so the screen's client has the
        // server's url from its first request.
        val server = TranslationServer(0)
        HttpClientHolder.server = server.url()
        // The finally block stops the server and clears the holder even when an assertion fails,
        // so a later test never inherits this url.
        try {
            val home = AppDriver.home()
            goOnline(home)
            openHomeTile(home, "Voice Conversation")
            assertEquals("conversationFragment", AppDriver.screen(home))
            // The test calls the engine's init listener itself with SUCCESS, so the screen treats
            // speech output as ready before anything is spoken.
            shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).onInitListener.onInit(TextToSpeech.SUCCESS)
            test(home, server)
        } finally {
            server.stop()
            HttpClientHolder.server = null
        }
    }

    @Test
    fun spokenPhraseIsTranslatedShownAndSpoken() = conversation { home, _ ->
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // Spanish is registered as available on the shadowed engine, so the screen can switch its
        // voice to the target language before reading the result aloud.
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))

        speak(home, "conversation_source_mic", "good morning") // first time: the disclaimer asks first
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Speaking again after acceptance is what reaches the server. The single row expected
        // below shows that the first attempt added nothing.
        speak(home, "conversation_source_mic", "good morning")

        val chat = home.findViewById<RecyclerView>(AppDriver.id(home, "conversation_recycler"))
        // The adapter count and the laid-out child count are both checked, because the adapter can
        // hold the row before layout has made a view for it.
        waitFor("chat row") { chat.adapter!!.itemCount == 1 && chat.childCount == 1 }
        val row = chat.getChildAt(0)
        assertEquals("good morning", row.findViewById<TextView>(AppDriver.id(home, "textview_raw")).text.toString())
        // The source-side row shows the recognized words in textview_raw and the server's
        // translation in txtview_transender.
        assertEquals("buenos días", row.findViewById<TextView>(AppDriver.id(home, "txtview_transender")).text.toString())
        assertEquals("buenos días", shadowOf(tts).lastSpokenText)
    }

    /** A language picked in the sheet is the target side's; the target mic translates into the source language; a failure is told. */
    @Test
    fun pickedTargetLanguageIsHeardAndTranslatedBackToTheSource() = conversation { home, server ->
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // English is made available because a phrase from the target mic is translated into the
        // source language, English, and read aloud in it.
        ShadowTextToSpeech.addLanguageAvailability(Locale("en"))
        // Writing the accepted flag directly skips the disclaimer dialog. commit() writes
        // synchronously, so the flag is set before the mic is pressed.
        home.getSharedPreferences("disclaimer", 0).edit().putBoolean("isDisclaimerAccepted", true).commit()

        AppDriver.click(home, "target_lang")
        val languages = home.findViewById<RecyclerView>(AppDriver.id(home, "rvLang"))
        waitFor("the language list") { languages.childCount > 0 }
        val names = (0 until languages.adapter!!.itemCount)
        // The position is found from the adapter's data rather than from views, because French may
        // sit below the visible rows.
        val french = names.first { ((languages.adapter as app.translate.ui2.MultiItemAdapter).list[it] as model.Language).name == "French" }
        languages.scrollToPosition(french)
        ShadowLooper.idleMainLooper()
        // findViewHolderForAdapterPosition only finds bound rows, which is why the list is
        // scrolled and the looper idled first.
        languages.findViewHolderForAdapterPosition(french)!!.itemView.findViewById<android.view.View>(AppDriver.id(home, "languageList")).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("French", home.findViewById<TextView>(AppDriver.id(home, "conversation_target_text")).text.toString())

        speak(home, "conversation_target_mic", "bonjour")
        val chat = home.findViewById<RecyclerView>(AppDriver.id(home, "conversation_recycler"))
        waitFor("chat row") { chat.childCount == 1 }
        // A target-side row puts the translation in txtview_transrecv, not in the source side's
        // field.
        assertEquals("hello", chat.getChildAt(0).findViewById<TextView>(AppDriver.id(home, "txtview_transrecv")).text.toString())
        assertEquals("hello", shadowOf(tts).lastSpokenText)
        assertEquals("en", shadowOf(tts).currentLanguage.language)

        server.stop() // a failed translation is reported, and adds no row
        speak(home, "conversation_target_mic", "merci")
        waitFor("the error") { org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.startsWith("An error occurred") == true }
        // The count stays at 1: the failed request added no second row.
        assertEquals(1, chat.adapter!!.itemCount)
    }
}
