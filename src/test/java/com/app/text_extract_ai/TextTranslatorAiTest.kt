/*
 * Checks text translation three ways: offline with a downloaded Spanish model, online through a
 * stub translation server, and after that server stops. The shared listener writes into two
 * fields, and translate resets both and polls until one is set, so each call's outcome is read
 * fresh.
 */
package com.app.text_extract_ai

import androidx.appcompat.app.AppCompatActivity
import app.network.HttpClientHolder
import com.app.text_extract_ai.data_objs.TextContent
import com.app.text_extract_ai.listener.TranslationResultsListener
import com.app.text_extract_ai.utils.Language
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.nl.translate.TranslateRemoteModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.TranslationServer
import testutil.goOnline
import testutil.waitFor

/** Text translation offline by a downloaded model, through the Google endpoint, and the error the screen gets when the server cannot be reached. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextTranslatorAiTest {

    private var result: List<TextContent>? = null
    private var error: String? = null
    private val listener = object : TranslationResultsListener {
        override fun onProcessingSuccess(resultedList: List<TextContent>) { result = resultedList }
        // The qualifier is needed because the parameter named error shadows the field.
        override fun onProcessingError(error: String) { this@TextTranslatorAiTest.error = error }
    }

    private fun translate(activity: AppCompatActivity, text: String) {
        // Both fields are cleared so a leftover value from an earlier call cannot satisfy the
        // wait.
        result = null
        error = null
        TextTranslatorAi.requestTextTranslation(activity, arrayListOf(TextContent(content = text)), Language("en"), Language("es"),
            arrayOf("none", "es"), "", "", listener)
        waitFor("translation of $text") { result != null || error != null }
    }

    @Test
    fun textIsTranslatedOfflineOrByTheServerAndAnUnreachableServerIsReported() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // offline right after the start, with the Spanish model downloaded: the model list is fetched before it is read
        RemoteModelManager.getInstance().download(TranslateRemoteModel.Builder("es").build(), DownloadConditions.Builder().build())
        translate(activity, "hello world")
        assertNull(error)
        assertEquals("hola Mundo", result!!.single().translated_content)

        val server = TranslationServer(0)
        // HTTP requests are pointed at the stub server's URL before the activity goes online.
        HttpClientHolder.server = server.url()
        goOnline(activity)
        try {
            translate(activity, "hello world")
            assertNull(error)
            assertEquals("hola Mundo", result!!.single().translated_content)
            // A translation_attempt of "free" marks a result that came back over the network from
            // the stub server.
            assertEquals("free", result!!.single().translation_attempt)
        } finally {
            // Stopping the server in finally also sets up the last case, where the URL is still
            // set but nothing answers.
            server.stop()
        }

        translate(activity, "good night")
        // The app stays online with the stopped server's URL, so the request fails and result
        // stays null after the reset in translate.
        assertNull(result)
        assertTrue(error!!, error!!.contains("connect")) // OkHttp's failure reaches the screen as the error
    }
}
