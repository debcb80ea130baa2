/*
 * Sends CustomNotificationService made-up push payloads and reads back what the shadow
 * NotificationManager holds. push builds a RemoteMessage whose app_url points at the store page of
 * a given package. A push for the test app's own package, which is installed, must post nothing.
 * One for another package must post exactly one notification on the "Translator" channel, and
 * tapping it opens that URL.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.fcm

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A push for another app is posted as a notification that opens its store page; one for an installed app is dropped. */
@RunWith(RobolectricTestRunner::class)
class CustomNotificationServiceTest {
    /**
     * Only the package inside app_url differs between the two pushes, so the installed check alone
     * decides the outcome.
     */
    private fun push(packageName: String) = RemoteMessage(mapOf(
        "icon" to "", "title" to "New app", "short_desc" to "Try it", "long_desc" to "",
        "feature" to "f", "app_url" to "https://play.google.com/store/apps/details?id=$packageName"))

    @Test
    fun aPushForAnAppNotInstalledPostsItsNotification() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val manager = shadowOf(context.getSystemService(NotificationManager::class.java))
        val service = Robolectric.buildService(CustomNotificationService::class.java).create().get()

        // The app's own package is installed, so this push is dropped and the count stays 0.
        service.onMessageReceived(push(context.packageName))
        assertEquals(0, manager.size())

        service.onMessageReceived(push("org.example.other"))
        assertEquals(1, manager.size())
        val notification = manager.allNotifications[0]
        assertEquals("Translator", notification.channelId)
        // savedIntent is the intent wrapped in the PendingIntent, so its action and data are what
        // a tap would launch.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://play.google.com/store/apps/details?id=org.example.other", open.dataString)
    }
}
