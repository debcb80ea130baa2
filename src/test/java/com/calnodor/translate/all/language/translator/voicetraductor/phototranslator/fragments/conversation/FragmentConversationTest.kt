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

    private fun speak(home: Activity, mic: String, words: String) {
        AppDriver.click(home, mic)
        val asked = shadowOf(home).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.action)
        val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(words))
        shadowOf(home).receiveResult(asked.intent, Activity.RESULT_OK, result)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun spokenPhraseIsTranslatedShownAndSpoken() {
        val server = TranslationServer(0)
        HttpClientHolder.server = server.url()
        try {
            val home = AppDriver.home()
            goOnline(home)
            openHomeTile(home, "Voice Conversation")
            assertEquals("conversationFragment", AppDriver.screen(home))
            val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
            shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
            ShadowTextToSpeech.addLanguageAvailability(Locale("es"))

            speak(home, "conversation_source_mic", "good morning") // first time: the disclaimer asks first
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            speak(home, "conversation_source_mic", "good morning")

            val chat = home.findViewById<RecyclerView>(AppDriver.id(home, "conversation_recycler"))
            waitFor("chat row") { chat.adapter!!.itemCount == 1 && chat.childCount == 1 }
            val row = chat.getChildAt(0)
            assertEquals("good morning", row.findViewById<TextView>(AppDriver.id(home, "textview_raw")).text.toString())
            assertEquals("bueno mañana", row.findViewById<TextView>(AppDriver.id(home, "txtview_transender")).text.toString())
            assertEquals("bueno mañana", shadowOf(tts).lastSpokenText)
        } finally {
            server.stop()
            HttpClientHolder.server = null
        }
    }
}
