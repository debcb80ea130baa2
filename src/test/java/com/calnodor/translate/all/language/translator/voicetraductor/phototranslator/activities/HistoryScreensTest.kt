/*
 * Drives the app under Robolectric to check the History and Favourites lists against a real
 * translation. Each test first runs translate, which empties the database, translates one text on
 * the text screen, and returns home. It then opens a list through a home tile or the drawer. Rows
 * are found with texts, which collects the text of every shown TextView in the window, so waitFor
 * can poll until a row's strings appear or disappear.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.database.AppDatabase
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver
import testutil.online
import testutil.openHomeTile
import testutil.waitFor

/** History (home tile) lists a translation, reopens and deletes it; Favourites (drawer) lists a starred one and takes the star off. */
@RunWith(RobolectricTestRunner::class)
class HistoryScreensTest {

    /** Translates "hello world" on the text screen (starring it if [star]) and comes back to home. */
    private fun translate(home: Activity, star: Boolean) {
        // join blocks until the tables are empty, so no row from an earlier test can satisfy the
        // list checks below.
        kotlin.concurrent.thread { AppDatabase.getInstance(home).clearAllTables() }.join() // the database outlives a test
        AppDriver.click(home, "input_text")
        home.findViewById<TextView>(AppDriver.id(home, "tt_source_text")).text = "hello world"
        AppDriver.click(home, "tt_translate_button") // first time: the disclaimer
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        // The first tap only raised the disclaimer; once it is accepted and the looper idled, this
        // second tap actually translates.
        AppDriver.click(home, "tt_translate_button")
        // The translation arrives asynchronously, so the shown texts are polled rather than
        // checked once.
        waitFor("translation") { texts(home).contains("hola Mundo") }
        // The star is tapped while the result is still on the text screen; the favourites test
        // then expects this row in its list.
        if (star) AppDriver.click(home, "tt_favourite_icon")
        // With inclusive false, the stack is popped down to homeFragment and home itself is kept;
        // idling lets the navigation settle before the screen is read.
        AppDriver.nav(home).popBackStack(AppDriver.id(home, "homeFragment"), false)
        ShadowLooper.idleMainLooper()
        // home shows its held result in the quick-translate sheet again; the user closes it
        if (AppDriver.screen(home) == "halfScreenNotificationFragment") AppDriver.nav(home).popBackStack()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun translationIsListedInHistoryReopenedAndDeleted() = online { home ->
        translate(home, star = false)
        openHomeTile(home, "History")
        assertEquals("HistorySavedFragment", AppDriver.screen(home))
        // containsAll only checks that both strings are shown somewhere, not that they share one
        // row.
        waitFor("history row") { texts(home).containsAll(listOf("hello world", "hola Mundo")) }
        AppDriver.click(home, "linear_history") // reopens it on the text screen
        // Tapping the row starts an activity instead of navigating, so the started intent is read
        // back from the shadow activity and its extras carry the pair.
        val reopen = shadowOf(home).nextStartedActivity
        assertEquals(TextTranslationActivity::class.java.name, reopen.component!!.className)
        assertEquals("hello world" to "hola Mundo", reopen.getStringExtra("TEXT") to reopen.getStringExtra("translated_text"))
        AppDriver.click(home, "delete_history")
        // The test confirms the delete by clicking the dialog's messageText view, then polls until
        // the row's text is gone.
        ShadowDialog.getLatestDialog().findViewById<View>(AppDriver.id(home, "messageText")).performClick()
        waitFor("row deleted") { !texts(home).contains("hello world") }
    }

    @Test
    fun starredTranslationIsListedInFavouritesAndUnstarred() = online { home ->
        translate(home, star = true)
        AppDriver.click(home, "header_menu_icon")
        // The drawer item is fired through its menu, which runs the same selection handling as a
        // tap.
        home.findViewById<NavigationView>(AppDriver.id(home, "navigation_view")).menu.performIdentifierAction(AppDriver.id(home, "nav_favourites"), 0)
        waitFor("favourites") { AppDriver.screen(home) == "favouriteFragmentMain" }
        waitFor("favourite row") { texts(home).containsAll(listOf("hello world", "hola Mundo")) }
        AppDriver.click(home, "delete_history") // asks, then takes the star off
        ShadowDialog.getLatestDialog().findViewById<View>(AppDriver.id(home, "messageText")).performClick()
        // Taking the star off is enough to drop the row from Favourites, so the same "text gone"
        // check is used.
        waitFor("row unstarred") { !texts(home).contains("hello world") }
    }

    /**
     * The walk starts at the window's root, so every fragment on screen is covered.
     */
    private fun texts(home: Activity): List<String> = texts((home as FragmentActivity).window.decorView)

    /**
     * Depth-first walk. isShown also checks the ancestors, so a hidden group drops out with all
     * its children. Any TextView, including its subclasses, gives its own text, and a group gives
     * its children's texts in child order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
