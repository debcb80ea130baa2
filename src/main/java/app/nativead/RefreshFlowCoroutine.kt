/*
 * Runs one countdown of the manager's refresh interval as a cold flow and hands each time-left
 * value to an EventCollector; run returns when the countdown finishes.
 */
package app.nativead

import kotlinx.coroutines.flow.flow

class RefreshFlowCoroutine(private val adRefreshManager: AdRefreshManager) {
    suspend fun run() {
        val countdown = CountdownCoroutine(
            adRefreshManager.refreshIntervalMs,
            adRefreshManager
        )
        flow<Long> {
            countdown.run(this)
        }.collect(app.ads.EventCollector(adRefreshManager, 3))
    }
}
