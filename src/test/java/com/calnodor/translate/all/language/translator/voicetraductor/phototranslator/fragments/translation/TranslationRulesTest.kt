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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import testutil.AppDriver
import testutil.goOnline
import testutil.waitFor

/**
 * The text screen's rules: an empty text is not sent; when Google refuses (429 or an error) the Azure
 * service answers with the stored key; with no key the text stays untranslated.
 */
@RunWith(RobolectricTestRunner::class)
class TranslationRulesTest {

    @Test
    fun emptyTextIsNotSentAndAzureAnswersWhenGoogleRefuses() {
        val requests = mutableListOf<String>()
        var googleStatus = 429
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { ex ->
            requests += ex.requestURI.path
            val (code, body) = when {
                ex.requestURI.path.startsWith("/translate_a") -> googleStatus to "[]"
                ex.requestHeaders.getFirst("Ocp-Apim-Subscription-Key").isNullOrEmpty() -> 401 to "{}"
                else -> 200 to """[{"detectedLanguage":{"language":"en"},"translations":[{"text":"hola mundo","to":"es"}]}]"""
            }
            val bytes = body.toByteArray()
            ex.sendResponseHeaders(code, bytes.size.toLong())
            ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        HttpClientHolder.server = "http://127.0.0.1:${server.address.port}"
        try {
            val app = AppDriver.home()
            goOnline(app)
            app.getSharedPreferences("disclaimer", Context.MODE_PRIVATE).edit().putBoolean("isDisclaimerAccepted", true).commit()
            AppDriver.click(app, "input_text")
            fun view(id: String) = app.findViewById<TextView>(AppDriver.id(app, id))

            AppDriver.click(app, "tt_translate_button")
            assertEquals("Please write some text", ShadowToast.getTextOfLatestToast())
            assertEquals(emptyList<String>(), requests)

            view("tt_source_text").text = "hello world" // no Azure key yet: Google's 429, then Azure's 401
            AppDriver.click(app, "tt_translate_button")
            waitFor("both services asked") { requests.size == 2 }
            ShadowLooper.idleMainLooper()
            assertEquals("", view("tt_translated_text").text.toString())

            ConfigStore.getDefaultFile().putString("AZURE_TRANS_API_KEY", "key")
            googleStatus = 500
            AppDriver.click(app, "tt_translate_button")
            waitFor("the Azure translation") { view("tt_translated_text").text.toString() == "hola mundo" }
            assertEquals(listOf("/translate_a/single", "/translate"), requests.drop(2))
        } finally {
            server.stop(0)
        }
    }
}
