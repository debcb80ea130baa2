package app.views

import android.widget.FrameLayout
import java.lang.ref.WeakReference

/** The containers of the first and second native slot on screen, cleared again after a click. */
object AdContainers {
    @JvmField
    var firstNativeContainer: WeakReference<FrameLayout>? = null

    @JvmField
    var secondNativeContainer: WeakReference<FrameLayout>? = null
}
