/*
 * Runs a foreground service that posts one ongoing, low-importance notification. The
 * notification's text comes from the start intent's "inputExtra" extra, and tapping it opens the
 * app's launch activity. Each start rebuilds the notification and calls startForeground with the
 * same fixed id, so repeated starts replace that notification instead of adding new ones. On API
 * 26 and later the channel is created before the builder uses its id, because a notification on a
 * channel that does not exist is not shown.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R

// The instant-translation service: while the setting is on, an ongoing notification keeps the
// translator one tap away (the tap opens the app).
class AppNotiService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives empty content text instead of failing.
        val text = intent?.getStringExtra("inputExtra") ?: ""
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            // Creating the channel on every start does no harm, because re-creating an existing
            // channel id does not add a second channel.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION")
            Notification.Builder(this)
        }
        // getLaunchIntentForPackage returns null when the package has no launcher activity;
        // contentIntent is then null and tapping the notification does nothing.
        val open = packageManager.getLaunchIntentForPackage(packageName)
        // Request code 0 and FLAG_IMMUTABLE: newer Android versions require the mutability of a
        // PendingIntent to be stated.
        val contentIntent = open?.let { PendingIntent.getActivity(this, 0, it, PendingIntent.FLAG_IMMUTABLE) }
        val notification = builder.setContentTitle(getString(R.string.app_name))
            .setContentText(text)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .setContentIntent(contentIntent)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        // If the system kills the process, the service is not recreated until something starts it
        // again.
        return START_NOT_STICKY
    }

    /**
     * Binding is refused, so the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val CHANNEL_ID = "instant_translation"
        const val NOTIFICATION_ID = 7
    }
}
