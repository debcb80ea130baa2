package veltelix.app.events

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.ads.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testutil.AppDriver
import testutil.waitFor
import veltelix.app.logworker.FirebaseLoggingWorker

/** The drop-out check and the click-count upload run on WorkManager and report to analytics. */
@RunWith(RobolectricTestRunner::class)
class AppWorkersTest {
    @Test
    fun returnCheckAndLoggingWorkersRunOnWorkManagerAndReport() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppDriver.startProviders()
        // The user left the app from home a minute ago, after clicking ads.
        app.getSharedPreferences("ReturnCheckPrefs", 0).edit()
            .putLong("lastBackgroundTime", System.currentTimeMillis() - 60_000).putString("lastScreenShown", "HomeFragment").commit()
        Settings.bannerThreshold = 2
        Settings.interstitialThreshold = 1
        ShadowLog.clear()
        val work = listOf(OneTimeWorkRequest.from(ReturnCheckWorker::class.java), OneTimeWorkRequest.from(FirebaseLoggingWorker::class.java))
        val manager = WorkManager.getInstance(app)
        manager.enqueue(work)
        waitFor("the workers") { work.all { manager.getWorkInfoById(it.id).get()?.state == WorkInfo.State.SUCCEEDED } }
        waitFor("the drop-out events") { ShadowLog.getLogsForTag("FirebaseAnalytics").any { "user_drop_ad" in it.msg } }

        val events = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
        assertTrue(events.toString(), events.any { it.startsWith("event user_drop_screen") && "HomeFragment" in it })
        assertTrue(events.any { it.startsWith("event NativeClicks_2") } && events.any { it.startsWith("event BannerClicks_1") })
        assertEquals(0, Settings.bannerThreshold + Settings.interstitialThreshold)
    }
}
