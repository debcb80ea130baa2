/*
 * Runs the Learn Language screen: a list of phrase categories, each opening a list of phrases that
 * are translated into the target language when opened. firstPhrase() walks from the home tile
 * through the disclaimer into the first category and opens its first phrase. It returns the phrase
 * list once a translation is shown. text() reads a named text view from that first row. The tests
 * then act on the row's speak, copy, share and favourite controls and check the engine, the
 * clipboard, the share intent and the Favorite table.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.phrases

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.TextView
import app.translate.ui2.PhrasesAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver
import testutil.online
import testutil.openHomeTile
import testutil.shownFragment
import testutil.waitFor

/** Learn phrases: a category's phrases; an opened phrase is translated into the target language and read aloud in it. */
@RunWith(RobolectricTestRunner::class)
class PhrasesTest {

    /** Opens the first category's first phrase; answers the phrase list once the phrase is translated. */
    private fun firstPhrase(home: Activity): RecyclerView {
        openHomeTile(home, "Learn Language")
        assertEquals("learn_phrases_fragment", AppDriver.screen(home))
        // The category list is found through the shown FragmentPhrases binding.
        val categories = shownFragment<FragmentPhrases>(home).phrasesBinding!!.categoryList
        waitFor("categories") { categories.childCount > 0 }
        val category = categories.getChildAt(0).findViewById<View>(AppDriver.id(home, "relative_parent_category"))
        category.performClick() // first time: the disclaimer asks first
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The looper is idled after acceptance so the dialog's effects are applied before the
        // category is clicked again.
        ShadowLooper.idleMainLooper()
        category.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("selectedListFragment", AppDriver.screen(home))
        val rows = shownFragment<PhrasesListFragment>(home).binding!!.recyclerView
        waitFor("phrases") { rows.childCount > 0 }
        // Clicking the header opens the phrase, which starts its translation. The wait below ends
        // once translatedText is no longer empty.
        rows.getChildAt(0).findViewById<View>(AppDriver.id(home, "headerLayout")).performClick()
        waitFor("translation") { text(rows, "translatedText").isNotEmpty() }
        return rows
    }

    /**
     * The view id is resolved through the list's context, which must be an Activity for the cast
     * to hold.
     */
    private fun text(rows: RecyclerView, id: String): String =
        rows.getChildAt(0).findViewById<TextView>(AppDriver.id(rows.context as Activity, id)).text.toString()

    @Test
    fun categoryPhraseIsTranslatedAndSpokenInTheTargetLanguage() = online { home ->
        val rows = firstPhrase(home)
        val adapter = rows.adapter as PhrasesAdapter
        // The adapter's own engine is initialized by hand with SUCCESS, so its speak action can
        // run.
        shadowOf(adapter.tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        val phrase = text(rows, "sourceText")
        // The message shows the phrase and its translation, so a failure reports what was shown.
        assertTrue("$phrase -> ${text(rows, "translatedText")}", text(rows, "translatedText") != phrase)

        rows.getChildAt(0).findViewById<View>(AppDriver.id(home, "speakLayout")).performClick()
        assertEquals(text(rows, "translatedText"), shadowOf(adapter.tts).lastSpokenText)
        assertEquals("es", shadowOf(adapter.tts).currentLanguage.language)
    }

    /** The row's copy, share and favourite take the phrase and its shown translation, each in its place. */
    @Test
    fun rowCopiesSharesAndKeepsThePhraseWithItsTranslation() = online { home ->
        val rows = firstPhrase(home)
        val phrase = text(rows, "sourceText")
        val translated = text(rows, "translatedText")
        val row = rows.getChildAt(0)

        row.findViewById<View>(AppDriver.id(home, "copyLayout")).performClick()
        val clipboard = home.getSystemService(ClipboardManager::class.java)
        // Copy puts only the translation on the clipboard, not the source phrase.
        assertEquals(translated, clipboard.primaryClip!!.getItemAt(0).text.toString())

        row.findViewById<View>(AppDriver.id(home, "shareLayout")).performClick()
        val chooser = shadowOf(home.application).nextStartedActivity
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
        // The shared text is matched exactly, spaces around the colons and the line break
        // included.
        assertEquals("English : $phrase \n Spanish : $translated", shared)

        // This control stores the phrase as a favourite, as the table checks below show.
        row.findViewById<View>(AppDriver.id(home, "removeLayout")).performClick()
        val db = AppDatabase.getInstance(home).openHelper.readableDatabase
        // Each Favorite row is read as phrase, translation and target code joined by "|". The
        // sequence stops when the cursor runs out, and use() closes the cursor.
        fun favourites() = db.query("SELECT text_to_translate, translated_text, tarLangCode FROM Favorite").use { c ->
            generateSequence { if (c.moveToNext()) "${c.getString(0)}|${c.getString(1)}|${c.getString(2)}" else null }.toList()
        }
        waitFor("the favourite") { favourites().any { phrase in it } } // (the database outlives a test: other rows may stand)
        // The last matching row is taken, since earlier runs may have left rows for the same
        // phrase.
        assertEquals("$phrase|$translated|es", favourites().last { phrase in it })
    }
}
