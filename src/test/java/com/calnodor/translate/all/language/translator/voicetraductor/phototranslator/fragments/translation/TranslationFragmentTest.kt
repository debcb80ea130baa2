/*
 * Runs the text translation screen opened from home's input field: type, accept the first-time
 * disclaimer, translate. It then checks the newest History row before and after starring, the
 * clipboard, the spoken result and the swap refusal. newest() reads History straight from the
 * app's database, so the test sees what the screen stored, not only what it shows.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.translation

import android.app.AlertDialog
import android.content.ClipboardManager
import android.widget.TextView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import testutil.AppDriver
import testutil.online
import testutil.waitFor

/** The text translation screen: type, accept the disclaimer, translate; then star, copy and speak the result;
 * no swap while the source language is detected. */
@RunWith(RobolectricTestRunner::class)
class TranslationFragmentTest {

    @Test
    fun typedTextIsTranslatedStarredCopiedAndSpoken() = online { app ->
        AppDriver.click(app, "input_text")
        assertEquals("TT_layout", AppDriver.screen(app))
        fun view(id: String) = app.findViewById<TextView>(AppDriver.id(app, id))

        view("tt_source_text").text = "hello world"
        AppDriver.click(app, "tt_translate_button") // first time: the disclaimer
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        AppDriver.click(app, "tt_translate_button")
        // The expected result is the exact text the translation returns, including case.
        waitFor("the translation") { view("tt_translated_text").text.toString() == "hola Mundo" }

        val db = AppDatabase.getInstance(app).openHelper.readableDatabase
        // The row with the highest hid is taken as the one this translation saved. It is returned
        // as text, translation and favourite flag joined by "|", or null when History is empty.
        fun newest() = db.query("SELECT text_to_translate, translated_text, isFavorite FROM History ORDER BY hid DESC LIMIT 1").use { c ->
            if (c.moveToNext()) "${c.getString(0)}|${c.getString(1)}|${c.getInt(2)}" else null
        }
        assertEquals("hello world|hola Mundo|0", newest()) // saved before the result shows
        AppDriver.click(app, "tt_favourite_icon")
        // Starring updates the stored row, so the flag is polled until it changes from 0 to 1.
        waitFor("the star") { newest() == "hello world|hola Mundo|1" }

        AppDriver.click(app, "tt_copy_button")
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("hola Mundo", clip.getItemAt(0).text.toString())

        AppDriver.click(app, "tt_speaker_icon_result")
        // Idling lets the speak call run before the engine's last spoken text is read.
        ShadowLooper.idleMainLooper()
        assertEquals("hola Mundo", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)

        AppDriver.click(app, "tt_swap_icon") // the source is detected: no swap
        assertEquals(app.getString(R.string.operation_not_supported), ShadowToast.getTextOfLatestToast())
        // The languages and the input keep their places after the refused swap.
        assertEquals("Auto Detect" to "Spanish", view("tt_source_lang").text.toString() to view("tt_target_lang").text.toString())
        assertEquals("hello world", view("tt_source_text").text.toString())
    }
}
