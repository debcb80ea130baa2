/*
 * Checks how the text screen and the multi translation screen handle bad input and refused
 * translations, using a local HTTP server that answers both translation endpoints. Each test
 * starts the server, points HttpClientHolder at it and drives the app from home. The handler runs
 * on the server's threads: it appends each request path to requests and reads googleStatus, so a
 * test changes Google's answer by assigning that field between clicks. Assertions on requests
 * check which services were asked and in what order, while waitFor runs the main looper until the
 * app's answers arrive.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.content.Context
import android.widget.TextView
import app.network.HttpClientHolder
import app.translate.ConfigStore
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import java.net.InetAddress
import java.net.InetSocketAddress
import testutil.AppDriver
import testutil.goOnline
import testutil.waitFor

/**
 * The text screen's rules: an empty text, or one past the character limit, is not sent; when Google refuses
 * (429 or an error) the Azure service answers with the stored key; with no key the text stays untranslated,
 * and a multi translation that fails in every language closes its loading dialog and stays on its screen.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationRulesTest {

    /**
     * Paths in arrival order, shared with the server's handler thread; each test starts with an
     * empty list because JUnit makes a new instance per test method.
     */
    private val requests = mutableListOf<String>()
    private var googleStatus = 429

    /** Google answers [googleStatus]; Azure answers with a translation when a key is sent, else 401. */
    private fun server(): HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        // A single context at "/" receives every path, so requests to both services reach this
        // handler.
        createContext("/") { ex ->
            requests += ex.requestURI.path
            val (code, body) = when {
                // Google's path gets googleStatus, whatever it is; any other path is taken as
                // Azure and refused with 401 when the key header is absent or empty, as it is
                // before the test stores AZURE_TRANS_API_KEY.
                ex.requestURI.path.startsWith("/translate_a") -> googleStatus to "[]"
                ex.requestHeaders.getFirst("Ocp-Apim-Subscription-Key").isNullOrEmpty() -> 401 to "{}"
                else -> 200 to """[{"detectedLanguage":{"language":"en"},"translations":[{"text":"hola mundo","to":"es"}]}]"""
            }
            val bytes = body.toByteArray()
            // The length must be sent before the body is written; it is the byte count, for
            // example 2 for "{}".
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        start()
        // address.port is the port the system chose for the 0 passed to create.
        HttpClientHolder.server = "http://127.0.0.1:${address.port}"
    }

    @Test
    fun emptyTextIsNotSentAndAzureAnswersWhenGoogleRefuses() {
        val server = server()
        try {
            val app = AppDriver.home()
            goOnline(app)
            app.getSharedPreferences("disclaimer", Context.MODE_PRIVATE).edit().putBoolean("isDisclaimerAccepted", true).commit()
            AppDriver.click(app, "input_text")
            fun view(id: String) = app.findViewById<TextView>(AppDriver.id(app, id))

            AppDriver.click(app, "tt_translate_button")
            assertEquals("Please write some text", ShadowToast.getTextOfLatestToast())
            // 501 copies of "a " give 1002 characters.
            view("tt_source_text").text = "a ".repeat(501) // past the free limit of 1000 characters
            AppDriver.click(app, "tt_translate_button")
            assertEquals("Character limit reached", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
            // Neither rejected text produced a request.
            assertEquals(emptyList<String>(), requests)

            view("tt_source_text").text = "hello world" // no Azure key yet: Google's 429, then Azure's 401
            AppDriver.click(app, "tt_translate_button")
            // Two requests: Google's refusal, then the move to Azure.
            waitFor("both services asked") { requests.size == 2 }
            // Lets the failed result posted to the main thread reach the view before the view is
            // checked.
            ShadowLooper.idleMainLooper()
            assertEquals("", view("tt_translated_text").text.toString())

            ConfigStore.getDefaultFile().putString("AZURE_TRANS_API_KEY", "key")
            // A 500 rather than a 429 shows that an error from Google, and not only throttling,
            // leads to Azure.
            googleStatus = 500
            AppDriver.click(app, "tt_translate_button")
            waitFor("the Azure translation") { view("tt_translated_text").text.toString() == "hola mundo" }
            // drop(2) skips the first attempt's two paths; Google is still asked first, at
            // /translate_a/single, before Azure's /translate.
            assertEquals(listOf("/translate_a/single", "/translate"), requests.drop(2))
        } finally {
            // stop(0) closes the server at once, without waiting for open exchanges.
            server.stop(0)
        }
    }

    @Test
    fun aMultiTranslationThatFailsEverywhereLeavesTheScreenReady() {
        val server = server()
        // Set before the first click, so every Google request fails; with no key stored, every
        // Azure request also gets 401.
        googleStatus = 500 // and no Azure key
        try {
            val app = AppDriver.home() as androidx.fragment.app.FragmentActivity
            goOnline(app)
            app.getSharedPreferences("disclaimer", Context.MODE_PRIVATE).edit().putBoolean("isDisclaimerAccepted", true).commit()
            AppDriver.nav(app).navigate(R.id.multiTranslationFragment2)
            ShadowLooper.idleMainLooper()
            app.findViewById<TextView>(AppDriver.id(app, "mt_source_text")).text = "good night"
            AppDriver.click(app, "mt_translate_button")
            // Eight requests: one to each service for each language.
            waitFor("every language asked twice") { requests.size == 8 }
            // The nav host's child fragments hold the shown destination; the last one is taken as
            // the open MultiTranslationFragment, and the cast fails the test if it is anything
            // else.
            val screen = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.last() as MultiTranslationFragment
            waitFor("the loading dialog closed") { !screen.loadingDialog.isShowing }
            assertEquals("multiTranslationFragment2", AppDriver.screen(app))
        } finally {
            server.stop(0)
        }
    }
}
