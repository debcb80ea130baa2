package veltelix.app.ads

import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope

class ShimmerRemover(private val frameLayout: FrameLayout?) : suspend (CoroutineScope) -> Unit? {
    override suspend fun invoke(scope: CoroutineScope): Unit? =
        frameLayout?.let {
            // Drop the placeholder once it is the only content of the layout
            if (it.getChildAt(0)?.tag as? String == "shimmer") {
                it.tag = "no"
                it.removeAllViews()
            }
        }
}
