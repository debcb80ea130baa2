/*
 * Feeds showing events to an event collector given the countdown job and 2.
 */
package app.openad

import app.ads.EventCollector
import kotlinx.coroutines.Job

internal suspend fun observeAdsFourth(
    adRequestCountdownJob: Job
) {
    AdDispatchers.isShowing.collect(EventCollector(adRequestCountdownJob, 2))
}
