/*
 * Checks the quick-launch notification posted by the home screen. It is posted once, and its text
 * button opens the text translation screen. The notification is cancelled, then home is left and
 * reopened to prove it is not reposted. Its remote view is inflated, and each button is clicked to
 * launch the dashboard and wait for the expected screen.
 */
package app.ui2

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.view.View
import android.widget.FrameLayout
import androidx.test.core.app.ApplicationProvider
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import flags.BuildFlags
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver
import java.util.concurrent.TimeUnit

/** Home posts the quick-launch notification once; its text button opens the text translation screen. */
@RunWith(RobolectricTestRunner::class)
class QuickLaunchNotificationTest {
    @Test
    fun homePostsTheQuickLaunchNotificationWhoseTextButtonOpensTextTranslation() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Notification permission is granted up front so posting is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The flag is shared state; resetting it makes this run behave as the first time.
        BuildFlags.notificationShown = false
        val home = AppDriver.home()
        val manager = app.getSystemService(NotificationManager::class.java)
        val notification = shadowOf(manager).getNotification(1)
        // Posted once: coming back to home does not post it again.
        manager.cancel(1)
        AppDriver.nav(home).navigate(AppDriver.id(home, "to_exit_fragment"))
        AppDriver.nav(home).popBackStack()
        // Runs the navigation work queued on the main looper before checking.
        ShadowLooper.idleMainLooper()
        assertNull(shadowOf(manager).getNotification(1))
        // The notification's remote layout is inflated into a real view tree so its buttons can be
        // found and clicked.
        val buttons = notification.contentView.apply(app, FrameLayout(app))
        try {
            // Each pair maps a button's resource name to the screen name the dashboard should
            // show; only the text button is listed.
            for ((button, screen) in listOf("notif_text" to "TT_layout")) {
                buttons.findViewById<View>(app.resources.getIdentifier(button, "id", app.packageName)).performClick()
                val dashboard = AppDriver.launch(shadowOf(app).nextStartedActivity)
                // Waits up to 15 simulated seconds, one second per step, stopping as soon as the
                // screen matches.
                for (step in 0 until 15) {
                    if (AppDriver.screen(dashboard) == screen) break
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
                }
                assertEquals(button, screen, AppDriver.screen(dashboard))
            }
        } finally {
            // The click sets these static DashboardActivity flags, so they are cleared for later
            // tests.
            DashboardActivity.openTextTranslate = false
            DashboardActivity.openConversation = false
            DashboardActivity.openOcr = false
        }
    }
}
