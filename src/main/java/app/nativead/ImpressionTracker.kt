package app.nativead

import java.util.concurrent.atomic.AtomicBoolean

/** Whether the native ad in front has recorded its impression. */
object ImpressionTracker {
    @JvmField
    val impressionRecorded = AtomicBoolean(false)
}
