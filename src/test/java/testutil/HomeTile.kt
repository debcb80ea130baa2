package testutil

import android.app.Activity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.models.Home
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Clicks home's feature tile titled [title] (its ad step ends in no fill) and lets the navigation run. */
fun openHomeTile(home: Activity, title: String) {
    val grid = home.findViewById<RecyclerView>(AppDriver.id(home, "features_recycler"))
    waitFor("home tiles") { grid.childCount > 0 }
    val at = (grid.adapter as app.translate.ui2.HomeAdapter).items.indexOfFirst { (it as? Home)?.title == title }
    check(at >= 0) { "no home tile $title" }
    grid.scrollToPosition(at)
    ShadowLooper.idleMainLooper()
    grid.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
    ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
}

/** The fragment that DashboardActivity's graph shows now. */
@Suppress("UNCHECKED_CAST")
fun <T> shownFragment(dashboard: Activity): T =
    (dashboard as androidx.fragment.app.FragmentActivity).supportFragmentManager
        .findFragmentById(AppDriver.id(dashboard, "nav_host_fragment"))!!.childFragmentManager.primaryNavigationFragment as T
