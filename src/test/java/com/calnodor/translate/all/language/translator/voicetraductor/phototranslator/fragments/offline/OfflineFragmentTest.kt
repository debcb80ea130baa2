/*
 * Runs the offline translation screen, whose language list opens in a dialog and whose target
 * model must be downloaded before it can be chosen. row() finds a language's position in
 * LanguagesAdapter's data and scrolls until its view exists. The first test downloads Spanish and
 * translates offline. The second checks the empty-text and no-network messages, then swaps the
 * pair and translates the other way.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.offline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.translate.ui2.LanguagesAdapter
import models.OfflineModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import testutil.AppDriver
import testutil.goOnline
import testutil.openHomeTile
import testutil.shownFragment
import testutil.waitFor

/** Offline translation: the target's model is downloaded from the language list, then a text is translated on the device. */
@RunWith(RobolectricTestRunner::class)
class OfflineFragmentTest {

    /** The language list's row of [name], scrolled into view. */
    private fun row(list: RecyclerView, name: String): View {
        // The position comes from the adapter's list of OfflineModel items, matched by name, not
        // from the views shown.
        val at = (list.adapter as LanguagesAdapter).languagesList.indexOfFirst { (it as? OfflineModel)?.name == name }
        list.scrollToPosition(at)
        // Idling lets the scroll lay out the target row, so findViewHolderForAdapterPosition finds
        // a bound holder.
        ShadowLooper.idleMainLooper()
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun targetModelIsDownloadedThenTextIsTranslatedOffline() {
        val home = AppDriver.home()
        goOnline(home)
        openHomeTile(home, "Offline Translate")
        assertEquals("offlineTTS", AppDriver.screen(home))
        val screen = shownFragment<OfflineFragment>(home)
        // Spanish is the target when the screen opens, yet it is not on the device, as the
        // download dialog below shows.
        assertEquals("Spanish", screen.binding.targetLangName.text.toString())

        screen.binding.languageLayout.performClick() // the target's language list
        ShadowLooper.idleMainLooper()
        val languages = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(AppDriver.id(home, "languagesRecyclerView"))
        row(languages, "Spanish").performClick() // not on the device: the download dialog
        ShadowLooper.idleMainLooper()
        val download = ShadowDialog.getLatestDialog()
        val action = download.findViewById<TextView>(AppDriver.id(home, "txt_btn_action"))
        // The same action view starts the download and, once its text reads "Finish", closes the
        // dialog when clicked again.
        action.performClick()
        waitFor("download finished") { action.text == "Finish" }
        action.performClick()
        assertTrue(!download.isShowing)
        ShadowLooper.idleMainLooper()
        row(languages, "Spanish").performClick() // now downloaded: chosen
        ShadowLooper.idleMainLooper()
        assertEquals("Spanish", screen.binding.targetLangName.text.toString())

        screen.binding.inputText.setText("good morning")
        // lanuageStyleSettings is the control that starts the translation here.
        screen.binding.lanuageStyleSettings.performClick()
        waitFor("offline translation") { screen.binding.outputText.text.toString() == "buenos días" }
    }

    /** Empty text asks for text; offline, no model download starts; a swap makes the next translation go the other way. */
    @Test
    fun emptyTextNoNetworkAndSwappedPair() {
        val home = AppDriver.home()
        val network = home.getSystemService(android.net.ConnectivityManager::class.java)
        // The active network is given capabilities with nothing set, so the app sees no connection
        // although a network object exists.
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, ShadowNetworkCapabilities.newInstance()) // no network
        openHomeTile(home, "Offline Translate")
        val screen = shownFragment<OfflineFragment>(home)
        // With the input empty, the translate control only shows a toast.
        screen.binding.lanuageStyleSettings.performClick()
        assertEquals("Please enter some text", ShadowToast.getTextOfLatestToast())

        screen.binding.languageLayout.performClick()
        ShadowLooper.idleMainLooper()
        val list = ShadowDialog.getLatestDialog()
        row(list.findViewById(AppDriver.id(home, "languagesRecyclerView")), "French").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast())
        // The language dialog is still the latest one, so tapping a missing model while offline
        // opened no download dialog.
        assertTrue(ShadowDialog.getLatestDialog() === list)
        list.dismiss()

        screen.binding.swapIcon.performClick()
        assertEquals("Spanish", screen.binding.sourceLangName.text.toString())
        assertEquals("English", screen.binding.targetLangName.text.toString())
        screen.binding.inputText.setText("hola mundo")
        screen.binding.lanuageStyleSettings.performClick()
        // After the swap the input is Spanish and the result is English; the expected text is
        // matched exactly.
        waitFor("offline translation") { screen.binding.outputText.text.toString() == "hello World" }
    }
}
