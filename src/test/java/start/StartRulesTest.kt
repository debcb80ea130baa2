package start

import analytics.AnalyticsUtils
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.translate.ConfigStore
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import testutil.AppDriver
import java.util.concurrent.TimeUnit

/** Later starts: the splash routes by the stored start-flow switches; the session counter names the first session. */
@RunWith(RobolectricTestRunner::class)
class StartRulesTest {
    /** Starts the app again from its launcher intent and returns where the splash routes. */
    private fun startAgain(): String {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val splash = AppDriver.launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        splash.findViewById<View>(AppDriver.id(splash, "btn_start")).performClick()
        ShadowLooper.idleMainLooper()
        val dashboard: Activity = AppDriver.launch(shadowOf(splash).nextStartedActivity)
        for (step in 0 until 15) {
            if (AppDriver.screen(dashboard) != "splashFragment") break
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        return AppDriver.screen(dashboard)
    }

    @Test
    fun laterStartsFollowTheStoredFlowSwitchesAndTheFirstSessionIsCounted() {
        AnalyticsUtils.sessionLogged = false
        ShadowLog.clear()
        AppDriver.home()
        assertEquals("1", ConfigStore.prefs().getString("Session_Value_Downloader", "0"))
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("event First_Session") })

        val prefs = ConfigStore.prefs()
        prefs.putInt(0, "AppLanguage")
        assertEquals("walkThroughFragment", startAgain())
        prefs.putInt(0, "OnBoarding")
        prefs.putInt(0, "Premium_Banner")
        assertEquals("homeFragment", startAgain())
        // Every start counts; the first session's event is sent once per process.
        assertEquals("3", prefs.getString("Session_Value_Downloader", "0"))
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").count { it.msg.contains("_Session") })
    }

    /** Start tapped before the splash's own countdown ends (offline, where it opens the dashboard): once the finished splash is gone, no second dashboard opens. */
    @Test
    fun startOpensOneDashboard() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val network = context.getSystemService(android.net.ConnectivityManager::class.java)
        shadowOf(network).setNetworkCapabilities(network.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        AppDriver.startProviders()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val controller = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup()
        val splash = controller.get()
        splash.findViewById<View>(AppDriver.id(splash, "btn_start")).performClick()
        assertTrue(splash.isFinishing)
        val started = shadowOf(splash).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, started.component!!.className)
        AppDriver.launch(started)
        controller.pause().stop().destroy() // as the system ends the finished splash
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }
}
