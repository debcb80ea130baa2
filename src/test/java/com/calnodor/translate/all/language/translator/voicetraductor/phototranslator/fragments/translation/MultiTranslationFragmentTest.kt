package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.HttpClientHolder
import app.translate.ui2.TranslationAdapter
import app.translation.Translation2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.TranslationServer
import testutil.AppDriver
import testutil.goOnline
import testutil.waitFor

/** Multi translation from home's feature list: one text into every listed language, shown on the result screen. */
@RunWith(RobolectricTestRunner::class)
class MultiTranslationFragmentTest {

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()

    @Test
    fun oneTextIsTranslatedIntoEveryListedLanguage() {
        val server = TranslationServer(0)
        HttpClientHolder.server = server.url()
        try {
            val app = AppDriver.home()
            goOnline(app)
            val features = app.findViewById<RecyclerView>(AppDriver.id(app, "features_recycler"))
            (0 until features.childCount).map { features.getChildAt(it) }.first { "Multi Translate" in texts(it) }.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("multiTranslationFragment2", AppDriver.screen(app))

            app.findViewById<TextView>(AppDriver.id(app, "mt_source_text")).text = "good night"
            AppDriver.click(app, "mt_translate_button") // first time: the disclaimer
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            AppDriver.click(app, "mt_translate_button")
            waitFor("the result screen") { AppDriver.screen(app) == "multiTransResultFragment" }

            val results = app.findViewById<RecyclerView>(AppDriver.id(app, "mt_translations_recycler"))
            waitFor("the rows") { results.adapter?.itemCount == 4 } // Spanish, Czech, Korean, Arabic
            assertEquals("good night", app.findViewById<TextView>(AppDriver.id(app, "mt_first_result")).text.toString())
            val rows = (results.adapter as TranslationAdapter).items.map { it as Translation2 }
            assertEquals(listOf("es", "cs", "ko", "ar"), rows.map { it.targetLang.take(2) })
            assertEquals("bueno noche", rows[0].translatedText)
        } finally {
            server.stop()
        }
    }
}
