/*
 * Runs a refresh countdown each time the activity reaches RESUMED and cancels it when the activity
 * leaves that state; the activity must be a LifecycleOwner or the cast throws.
 */
package app.nativead

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleRefreshCoroutine(private val adRefreshManager: AdRefreshManager) {
    suspend fun run() {
        (adRefreshManager.activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.RESUMED) {
            RefreshFlowCoroutine(adRefreshManager).run()
        }
    }
}
