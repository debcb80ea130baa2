package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.Notification

import android.app.AlertDialog
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver
import testutil.online
import testutil.waitFor

/** The quick-translate sheet (its dialog destination): type, translate; the sheet shows the text and its translation; swap, translate back. */
@RunWith(RobolectricTestRunner::class)
class HalfScreenNotificationFragmentTest {

    @Test
    fun typedTextIsTranslatedInTheSheet() = online { home ->
        val app = home as FragmentActivity
        ConfigStore.prefs().putString("src_lang", "French") // a source the swap allows (English is refused)
        ConfigStore.prefs().putString("src_code", "fr")
        AppDriver.nav(app).navigate(R.id.halfScreenNotificationFragment)
        ShadowLooper.idleMainLooper()
        fun sheet() = app.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.last() as HalfScreenNotificationFragment
        fun view(id: Int) = sheet().requireView().findViewById<TextView>(id)
        assertEquals("Spanish", view(R.id.hs_target_language).text.toString())

        view(R.id.hs_input).text = "hello world"
        assertEquals("11/1000", view(R.id.hs_character_count).text.toString()) // a free user's character counter
        view(R.id.hs_translate).performClick() // first time: the disclaimer
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        view(R.id.hs_translate).performClick()
        waitFor("the translation") { view(R.id.hs_output).text.toString() == "hola Mundo" }
        assertEquals("hello world", view(R.id.hs_input).text.toString())

        // the swap turns the direction: the texts change places, and the next translation is into French
        sheet().requireView().findViewById<android.view.View>(R.id.hs_swap).performClick()
        assertEquals("Spanish", view(R.id.hs_source_language).text.toString())
        assertEquals("hola Mundo", view(R.id.hs_input).text.toString())
        view(R.id.hs_translate).performClick()
        waitFor("the French translation") { view(R.id.hs_output).text.toString().lowercase() == "bonjour monde" }
        assertEquals("halfScreenNotificationFragment", AppDriver.screen(app))
    }
}
