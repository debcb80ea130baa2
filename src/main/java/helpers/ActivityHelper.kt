package helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

object ActivityHelper {
    /** Opens this app's settings screen, where a permission denied for good can be granted. */
    @JvmStatic
    fun open(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        launcher.launch(intent)
    }
}
