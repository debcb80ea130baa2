/*
 * Checks that bringing the app to the foreground starts AppForegroundService, and that the service
 * asks to be restarted by returning START_STICKY. A second return to the foreground must not start
 * it again while the ActivityManager shadow reports it running.
 */
package app.translation

import android.app.ActivityManager
import android.app.Application
import android.app.Service
import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.test.core.app.ApplicationProvider
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.TranslatorApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.AppDriver

/** The app coming to the foreground starts AppForegroundService, which stays started; not again while it runs. */
@RunWith(RobolectricTestRunner::class)
class AppForegroundServiceTest {
    /**
     * nextStartedService removes the intent it returns and gives null once the queue is empty,
     * which ends the sequence. Each call therefore drains the queue, and a later call sees only
     * starts made since the previous one.
     */
    private fun startedServices(app: Application): List<Intent> =
        generateSequence { shadowOf(app).nextStartedService }
            .filter { it.component?.className == AppForegroundService::class.java.name }.toList()

    @Test
    fun theAppInTheForegroundStartsTheServiceUnlessItRuns() {
        val app = ApplicationProvider.getApplicationContext<TranslatorApp>()
        AppDriver.home()
        val started = startedServices(app)
        assertEquals(1, started.size)
        // The service is created from the very intent that started it, then asked to handle that
        // intent.
        val service = Robolectric.buildService(AppForegroundService::class.java, started[0]).create().get()
        assertEquals(Service.START_STICKY, service.onStartCommand(started[0], 0, 1))

        // Back to the foreground while the system lists it running: no second start.
        val running = ActivityManager.RunningServiceInfo().apply { this.service = started[0].component }
        // Only the component is filled in on the RunningServiceInfo; that is what makes the
        // service appear to be running.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Stop then start on the process lifecycle simulates leaving the app and coming back.
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertFalse(app.isInBackground)
        // The earlier call drained the queue, so any intent here could only come from this return
        // to the foreground.
        assertTrue(startedServices(app).isEmpty())
    }
}
