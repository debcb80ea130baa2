/*
 * After a 100 ms pause, hands the dashboard activity to AdHolder.inflate for display.
 */
package app.openad

import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import kotlinx.coroutines.delay

internal suspend fun dashboardAdDelay (dashboardActivity: DashboardActivity) {
    delay(100)
    AdHolder.inflate(dashboardActivity)
}
