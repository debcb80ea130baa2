/*
 * Goes through each drawer item from one home activity. select opens the drawer, fires the item
 * through its menu, and idles the looper so the resulting screen or dialog is up. Share and rate
 * are checked through the intents they start, privacy and rate through the latest dialog, and
 * history and app languages through the current destination. The language step picks a language
 * other than the current one, so the change can be seen.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageItem
import app.translate.ui2.ChatAdapter
import com.akexorcist.localizationactivity.ui.LocalizationActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver

/** The drawer that home's menu icon opens: app language, history (behind a no-fill interstitial), share, rate, privacy. */
@RunWith(RobolectricTestRunner::class)
class HomeDrawerTest {
    private fun select(home: Activity, item: String) {
        AppDriver.click(home, "header_menu_icon")
        val drawer = home.findViewById<NavigationView>(AppDriver.id(home, "navigation_view"))
        drawer.menu.performIdentifierAction(AppDriver.id(home, item), 0)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun drawerSharesRatesShowsPrivacyOpensHistoryAndChangesTheAppLanguage() {
        val home = AppDriver.home()
        select(home, "nav_share")
        // nextStartedActivity takes the next unread started intent, so this reads the chooser that
        // share has just launched.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text must end with id= followed by this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + home.packageName))

        select(home, "nav_privacy_policy")
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Dismissed so the dialog does not stay over home for the next selection.
        ShadowDialog.getLatestDialog().dismiss()

        select(home, "nav_rate_us")
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate.isShowing)
        // The test picks five stars and submits, then expects the app's store page to be opened.
        rate.findViewById<ImageView>(AppDriver.id(home, "rate_star_5")).performClick()
        rate.findViewById<TextView>(AppDriver.id(home, "rate_submit")).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=" + home.packageName, shadowOf(home).nextStartedActivity.dataString)

        // History shows an interstitial first; with no fill it still opens.
        select(home, "nav_history")
        assertEquals("HistorySavedFragment", AppDriver.screen(home))
        // Back to home so the next item is selected from the drawer there.
        AppDriver.nav(home).popBackStack()
        ShadowLooper.idleMainLooper()

        select(home, "nav_app_languages")
        assertEquals("appLanguageFragment", AppDriver.screen(home))
        val list = home.findViewById<RecyclerView>(AppDriver.id(home, "recyclerView"))
        val before = (home as LocalizationActivity).getCurrentLanguage().language
        val items = (list.adapter as ChatAdapter).items as List<*>
        // Turning the flags into a set and comparing sizes fails if any two languages share a
        // flag.
        assertEquals(items.size, items.map { (it as LanguageItem).flagRes }.toSet().size) // each language its own flag
        // The first item whose code differs from the current language makes the change real; if
        // none differed, the index would be -1 and the lookup would throw.
        val position = items.indexOfFirst { (it as LanguageItem).code != before }
        val picked = items[position] as LanguageItem
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
        // Picking a row turns emptyText into Done, and tapping it applies the choice.
        assertEquals("Done", home.findViewById<TextView>(AppDriver.id(home, "emptyText")).text.toString())
        AppDriver.click(home, "emptyText")
        assertEquals(picked.code, home.getCurrentLanguage().language)
        // The application resources' first locale must follow as well, so text built from the
        // application context is in the new language too.
        assertEquals(picked.code, home.applicationContext.resources.configuration.locales[0].language)
    }
}
