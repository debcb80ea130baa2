/*
 * Drives home's quick translate in one pass. The default direction is English to Spanish, the
 * microphone intent must ask for the source language, and a swap reverses both labels. Translating
 * opens the TT_layout text screen, where the answer is polled for. Going back lands on
 * halfScreenNotificationFragment rather than home, and the sheet's input and output must hold the
 * same pair.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments

import android.speech.RecognizerIntent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.AppDriver
import testutil.online
import testutil.waitFor

/** Home's quick translate: type a text, swap the languages, tap Translate; the text screen shows the translation, and back on home the sheet. */
@RunWith(RobolectricTestRunner::class)
class HomeQuickTranslateTest {

    @Test
    fun typedTextIsTranslatedAndShownOnTheTextScreen() = online { home ->
        fun text(id: String) = home.findViewById<TextView>(AppDriver.id(home, id)).text.toString()
        assertEquals("English" to "Spanish", text("source_language_text") to text("target_language_text"))
        AppDriver.click(home, "extra_action_layout") // the microphone listens in the source language
        // Checked before the swap, so the recognizer language is still the original source, en.
        assertEquals("en", shadowOf(home).nextStartedActivityForResult.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
        AppDriver.click(home, "language_swap_icon")
        assertEquals("Spanish" to "English", text("source_language_text") to text("target_language_text"))

        home.findViewById<TextView>(AppDriver.id(home, "input_text")).text = "hola mundo"
        AppDriver.click(home, "mt_translate_button")
        // The screen changes as soon as Translate is tapped, while the translation arrives later,
        // hence the wait below.
        assertEquals("TT_layout", AppDriver.screen(home))
        waitFor("the translation") { text("tt_translated_text") == "hello World" }
        assertEquals("hola mundo", text("tt_source_text"))

        AppDriver.click(home, "tt_back_button")
        // Waits only for TT_layout to be left, so the next line can check which screen followed.
        waitFor("back on home") { AppDriver.screen(home) != "TT_layout" }
        assertEquals("halfScreenNotificationFragment", AppDriver.screen(home)) // home hands its result to the sheet
        val sheet = (home as FragmentActivity).supportFragmentManager.findFragmentById(AppDriver.id(home, "nav_host_fragment"))!!
            .childFragmentManager.fragments.last().requireView()
        assertEquals("hola mundo" to "hello World",
            sheet.findViewById<TextView>(AppDriver.id(home, "hs_input")).text.toString() to sheet.findViewById<TextView>(AppDriver.id(home, "hs_output")).text.toString())
    }
}
