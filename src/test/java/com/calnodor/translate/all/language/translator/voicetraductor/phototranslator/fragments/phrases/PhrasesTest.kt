package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases

import android.app.AlertDialog
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import app.network.HttpClientHolder
import app.translate.ui2.PhrasesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubserver.TranslationServer
import testutil.AppDriver
import testutil.goOnline
import testutil.openHomeTile
import testutil.shownFragment
import testutil.waitFor

/** Learn phrases: a category's phrases; an opened phrase is translated into the target language and read aloud in it. */
@RunWith(RobolectricTestRunner::class)
class PhrasesTest {

    @Test
    fun categoryPhraseIsTranslatedAndSpokenInTheTargetLanguage() {
        val server = TranslationServer(0)
        HttpClientHolder.server = server.url()
        try {
            val home = AppDriver.home()
            goOnline(home)
            openHomeTile(home, "Learn Language")
            assertEquals("learn_phrases_fragment", AppDriver.screen(home))
            val categories = shownFragment<FragmentPhrases>(home).phrasesBinding!!.categoryList
            waitFor("categories") { categories.childCount > 0 }
            val category = categories.getChildAt(0).findViewById<View>(AppDriver.id(home, "relative_parent_category"))
            category.performClick() // first time: the disclaimer asks first
            (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            ShadowLooper.idleMainLooper()
            category.performClick()
            ShadowLooper.idleMainLooper()
            assertEquals("selectedListFragment", AppDriver.screen(home))

            val list = shownFragment<PhrasesListFragment>(home)
            val rows = list.binding!!.recyclerView
            waitFor("phrases") { rows.childCount > 0 }
            val adapter = rows.adapter as PhrasesAdapter
            shadowOf(adapter.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
            val row = rows.getChildAt(0)
            row.findViewById<View>(AppDriver.id(home, "headerLayout")).performClick()
            val translated = { rows.getChildAt(0).findViewById<TextView>(AppDriver.id(home, "translatedText")).text.toString() }
            waitFor("translation") { translated().isNotEmpty() }
            val phrase = rows.getChildAt(0).findViewById<TextView>(AppDriver.id(home, "sourceText")).text.toString()
            assertTrue("$phrase -> ${translated()}", translated() != phrase)

            rows.getChildAt(0).findViewById<View>(AppDriver.id(home, "speakLayout")).performClick()
            assertEquals(translated(), shadowOf(adapter.tts).lastSpokenText)
            assertEquals("es", shadowOf(adapter.tts).currentLanguage.language)
        } finally {
            server.stop()
            HttpClientHolder.server = null
        }
    }
}
