/*
 * Feeds AdDispatchers load events to an event collector built from the dashboard activity and 1.
 */
package app.openad

import app.ads.EventCollector
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity

internal suspend fun observeAdsThird(
    activity: DashboardActivity
) {
    AdDispatchers.isLoaded.collect(EventCollector(activity, 1))
}
