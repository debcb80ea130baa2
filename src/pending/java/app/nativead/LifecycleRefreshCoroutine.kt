package app.nativead

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.W_2

class LifecycleRefreshCoroutine(private val adRefreshManager: AdRefreshManager) {
    suspend fun run() {
        W_2.j(adRefreshManager.activity as LifecycleOwner) {
            RefreshFlowCoroutine(adRefreshManager).run()
        }
    }
}
