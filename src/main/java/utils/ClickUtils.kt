package utils

import android.app.Activity
import android.os.SystemClock
import android.view.View

object ClickUtils {
    private var lastClick = 0L

    // Runs [action] on a click of [view] while [activity] is alive; a second tap within 500 ms is ignored.
    @JvmStatic
    fun setClickAction(view: View, activity: Activity, action: () -> Any?) {
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= 500 && !activity.isFinishing) {
                lastClick = now
                action()
            }
        }
    }
}
