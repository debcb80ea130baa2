/*
 * Turns the home fragment's loadingState LiveData into a flow and collects it while the coroutine
 * runs. Each emitted value sets the visibility of both ad containers.
 */
package callbacks

import android.view.View
import androidx.lifecycle.asFlow
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fragments.HomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// While the notification permission is being asked (loading state on), the home ads are hidden.
class DashboardCollector(private val fragment: HomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadingState.asFlow().collect { loading ->
            val visibility = if (loading == true) View.INVISIBLE else View.VISIBLE
            // INVISIBLE keeps the containers' space, so the layout does not shift. A null value
            // counts as not loading.
            fragment.homeBinding.topAdContainer.visibility = visibility
            fragment.homeBinding.bottomAdContainer.visibility = visibility
        }
    }
}
