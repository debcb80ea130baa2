/*
 * Answers whether the app's notifications can be shown, asking the system afresh at each call.
 */
package app.prefs

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object AdPolicy {
    // Whether the app may post its notifications (runtime permission from Android 13 on).
    @JvmStatic
    fun hasNotificationPermission(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            // Below Android 13 there is no runtime permission, so the user's notification setting
            // for the app decides.
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        }
}
