package helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import android.view.WindowManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object ActivityHelper {
    /** Opens this app's settings screen, where a permission denied for good can be granted. */
    @JvmStatic
    fun open(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        launcher.launch(intent)
    }
    /** Keeps the screen on while a start screen (the splash) counts down. */
    @JvmStatic
    fun setUp(activity: Activity) {
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Ties the screen-on flag of [setUp] to the activity: it is cleared once the activity stops. */
    @JvmStatic
    fun attach(activity: Activity) {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        })
    }
}
