/*
 * Runs the dashboard ad flow inside the splash fragment's lifecycle: whenStarted executes it only
 * while the fragment is at least started, pauses it below that state, and its scope parents the
 * flow's launches.
 */
package app.openad

import androidx.lifecycle.whenStarted
import app.ui2.SplashLazyInitializer
import app.util.IntHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashFragment

internal suspend fun dashboardLifecycleAdFlow(
    lifecycle: SplashFragment,
    activity: DashboardActivity,
    callback: SplashLazyInitializer,
    timeRemainingSeconds: IntHolder
) {
    lifecycle.whenStarted {
        dashboardAdFlow(activity, callback, timeRemainingSeconds)
    }
}
