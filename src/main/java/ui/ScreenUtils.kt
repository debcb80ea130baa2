package ui

import android.app.Activity
import android.view.WindowManager

// Window setup shared by the full-screen activities.
object ScreenUtils {
    @JvmStatic
    fun setup(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
}
