/*
 * Presses back on home twice to check both ways out of the exit screen. The first time, Cancel
 * must return to homeFragment with the activity still running; the second time, Exit must finish
 * it. The main looper is idled after each back press so the navigation reaches exitAppFragment
 * before the screen is read.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver

/** Back on home opens the exit screen: cancel returns home, exit closes the app. */
@RunWith(RobolectricTestRunner::class)
class ExitAppFragmentTest {
    @Test
    fun backOnHomeOpensExitWhereCancelStaysAndExitCloses() {
        val home = AppDriver.home()
        home.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals("exitAppFragment", AppDriver.screen(home))
        AppDriver.click(home, "cancel_text_view")
        assertEquals("homeFragment", AppDriver.screen(home))
        assertFalse(home.isFinishing)

        home.onBackPressed()
        ShadowLooper.idleMainLooper()
        AppDriver.click(home, "exit_text_view")
        assertTrue(home.isFinishing)
    }
}
