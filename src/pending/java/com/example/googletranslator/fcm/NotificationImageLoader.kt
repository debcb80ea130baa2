/*
 * Runnable posted to the main thread by CustomNotificationService. It sends the icon URL and the
 * feature URL through t's call chain, each with the shared RemoteViews, its view id (iv_icon or
 * iv_feature), the notification id and a notification rebuilt by builder.a().
 */
package com.example.googletranslator.fcm

import android.widget.RemoteViews
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import f.n.b.t
import m.j.b.k_2

class NotificationImageLoader(
    private val iconUrl: String,
    private val views: RemoteViews,
    private val notificationId: Int,
    private val builder: k_2,
    private val feature: String
) : Runnable {

    override fun run() {
        t.d().e(iconUrl).b(views, R.id.iv_icon, notificationId, builder.a())
        t.d().e(feature).b(views, R.id.iv_feature, notificationId, builder.a())
    }
}
