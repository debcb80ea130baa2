package testutil

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a user does, through its own start: the launcher activity, its Start button,
 * DashboardActivity and the first-start screens, up to home. Job tests begin at [home] and click on.
 */
object AppDriver {
    /** Launches the activity that [intent] names, as the system does, and lets its first work run. */
    fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return activity
    }

    /**
     * The system's part of the app's start that Robolectric leaves out: the manifest's androidx.startup provider
     * (process lifecycle, EmojiCompat, WorkManager), set up from its declaration. On a device it runs as the process
     * starts; TranslatorApp.onCreate only adds observers to what it starts, so running it before the first activity
     * does the same.
     */
    fun startProviders() {
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    /** Starts the app from its launcher intent and walks the first-start screens; returns DashboardActivity on home. */
    fun home(): Activity {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A new process: the no-fill answer to an app-open load of an earlier test died with that test's main looper.
        app.openad.AdHolder.isLoading = false
        startProviders()
        val splash = launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        splash.findViewById<View>(id(splash, "btn_start")).performClick()
        ShadowLooper.idleMainLooper()
        val dashboard = launch(shadowOf(splash).nextStartedActivity)
        for (step in 0 until 12) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            when (screen(dashboard)) {
                "homeFragment" -> return dashboard
                "appLanguageFragment" -> {
                    dashboard.findViewById<RecyclerView>(id(dashboard, "recyclerView")).getChildAt(0).performClick()
                    ShadowLooper.idleMainLooper()
                    click(dashboard, "emptyText")
                }
                "walkThroughFragment" -> click(dashboard, "txt_skip")
                "welcomeFragment" -> click(dashboard, "btn_get_started")
            }
        }
        error("home not reached; at ${screen(dashboard)}")
    }

    fun nav(activity: Activity): NavController = Navigation.findNavController(activity, id(activity, "nav_host_fragment"))

    /** The resource name of the graph's current destination. */
    fun screen(activity: Activity): String =
        nav(activity).currentDestination?.let { activity.resources.getResourceEntryName(it.id) } ?: "none"

    /** Clicks the shown view of that id name and lets the main looper run. */
    fun click(activity: Activity, idName: String) {
        val view = activity.findViewById<View>(id(activity, idName))
        check(view != null && view.isShown) { "$idName is not shown on ${activity.javaClass.simpleName}" }
        view.performClick()
        ShadowLooper.idleMainLooper()
    }

    fun id(activity: Activity, name: String): Int = activity.resources.getIdentifier(name, "id", activity.packageName)
}
