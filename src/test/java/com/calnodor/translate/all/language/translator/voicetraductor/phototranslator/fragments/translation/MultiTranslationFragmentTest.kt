/*
 * Runs Multi Translate from home: one source text is sent into the languages listed on the screen,
 * and the result screen shows a row per language. After the disclaimer is accepted and translate
 * is pressed again, the test checks the rows' language order and first translation. It then opens
 * that row in the expand screen, where copy, speak and back act on the same translation.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.app.AlertDialog
import android.content.ClipboardManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.translate.ui2.TranslationAdapter
import app.translation.Translation2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import testutil.AppDriver
import testutil.online
import testutil.openHomeTile
import testutil.waitFor

/** Multi translation from home's feature list: one text into every listed language, shown on the result screen. */
@RunWith(RobolectricTestRunner::class)
class MultiTranslationFragmentTest {

    @Test
    fun oneTextIsTranslatedIntoEveryListedLanguage() = online { app ->
        openHomeTile(app, "Multi Translate")
        assertEquals("multiTranslationFragment2", AppDriver.screen(app))

        // The source text is set directly on the view, with no typing.
        app.findViewById<TextView>(AppDriver.id(app, "mt_source_text")).text = "good night"
        AppDriver.click(app, "mt_translate_button") // first time: the disclaimer
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        AppDriver.click(app, "mt_translate_button")
        waitFor("the result screen") { AppDriver.screen(app) == "multiTransResultFragment" }

        val results = app.findViewById<RecyclerView>(AppDriver.id(app, "mt_translations_recycler"))
        waitFor("the rows") { results.adapter?.itemCount == 4 } // Spanish, Czech, Korean, Arabic
        assertEquals("good night", app.findViewById<TextView>(AppDriver.id(app, "mt_first_result")).text.toString())
        // The adapter's items are cast to Translation2, so the order and text are read from the
        // data rather than the row views.
        val rows = (results.adapter as TranslationAdapter).items.map { it as Translation2 }
        // Only the first two characters of each target are compared, so the check holds whatever
        // may follow the language code.
        assertEquals(listOf("es", "cs", "ko", "ar"), rows.map { it.targetLang.take(2) })
        assertEquals("Noche buena", rows[0].translatedText)

        // A row's expand icon opens the full-screen view of that row's translation; copy, speak and back act on it.
        results.getChildAt(0).findViewById<View>(AppDriver.id(app, "icExpand")).performClick()
        waitFor("the expand screen") { AppDriver.screen(app) == "expandResultFragment" }
        ShadowLooper.idleMainLooper()
        val expanded = app.findViewById<TextView>(AppDriver.id(app, "expand_translated_text"))
        // The expanded view is polled until it matches, because it may fill after the screen
        // change.
        waitFor("the expanded text") { expanded.text.toString() == rows[0].translatedText }
        AppDriver.click(app, "expand_copy_button")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertEquals(rows[0].translatedText, clip.toString())
        AppDriver.click(app, "expand_speak_button")
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Text and language are compared as one pair, so one failure reports both.
        assertEquals("Noche buena" to "es", tts.lastSpokenText to tts.currentLanguage.toString().take(2))
        AppDriver.click(app, "expand_back_button")
        waitFor("back on the results") { AppDriver.screen(app) == "multiTransResultFragment" }
    }
}
