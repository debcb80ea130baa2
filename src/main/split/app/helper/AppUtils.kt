/*
 * Holds static helpers for bitmap rotation, an ongoing notification whose buttons deep-link into
 * the dashboard, ML Kit translator creation, color-string cleanup, and the mapping of layout and
 * placement codes to layout resource ids. attachAdViews and getEventListener share state through
 * ConfigStore: the first records weak references to the current activity and container plus the
 * placement name, then reaches the listener returned by the second when the ad config is on.
 * Connectivity checks and analytics logging sit alongside; showTranslatorNotification also records
 * in BuildFlags that the notification was posted.
 */
package app.helper

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.fragment.app.FragmentActivity
import analytics.AnalyticsUtils
import app.adplace.config.AdPlaceConfig
import veltelix.app.models.NativeAdScreen as AdPlace
import app.ads.Settings
import app.translate.flow.TranslateEventListener
import kotlin.jvm.internal.Intrinsics
import android.app.NotificationChannel
import androidx.navigation.NavDeepLinkBuilder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.R
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.DashboardActivity
import app.translate.ConfigStore
import flags.BuildFlags
import java.lang.ref.WeakReference
import app.layout.ViewModeMapper
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

object AppUtils {
    /**
     * The channel is created and the notification built with this same id; on API 26+ they must
     * match.
     */
    private const val NOTIFICATION_CHANNEL = "translator"

    @JvmStatic
    fun rotateBitmap(degrees: Int, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees.toFloat())
        // The rotation runs on a copy with the same config and mutability, so the caller's bitmap
        // is left untouched.
        val copy = bitmap.copy(bitmap.config, bitmap.isMutable)
        // With filtering on, the output takes the rotated bounds; for example, 90 degrees on a
        // 400x300 bitmap gives 300x400.
        return Bitmap.createBitmap(copy, 0, 0, copy.width, copy.height, matrix, true)
    }

    @JvmStatic
    fun showTranslatorNotification(activity: FragmentActivity) {
        val notificationManager: NotificationManager = activity.getSystemService("notification") as NotificationManager
        // Creating a channel whose id already exists keeps the existing one, so repeated calls do
        // not add channels.
        if (Build.VERSION.SDK_INT >= 26) {
            notificationManager.createNotificationChannel(NotificationChannel(NOTIFICATION_CHANNEL, "Translator", NotificationManager.IMPORTANCE_LOW))
        }
        // The custom layout receives three click targets below, each with its own deep link.
        val remoteViews = RemoteViews(activity.packageName, 2131558494)
        val bundle = Bundle()
        bundle.putString("value", "conversation")
        bundle.putBoolean("isFromNotification", true)
        // All three links open the same destination in DashboardActivity and differ only in
        // arguments, so the screen there must pick its mode from "value" (and "destination" for
        // OCR).
        val navDeepLinkBuilder = NavDeepLinkBuilder(activity).setComponentName(DashboardActivity::class.java)
        navDeepLinkBuilder.setGraph(R.xml.nav_graph)
        navDeepLinkBuilder.setDestination(2131363050)
        navDeepLinkBuilder.setArguments(bundle)
        remoteViews.setOnClickPendingIntent(2131362138, navDeepLinkBuilder.createPendingIntent())

        val bundle1 = Bundle()
        bundle1.putString("value", "dashboard")
        bundle1.putBoolean("isFromNotification", true)
        val navDeepLinkBuilder2 = NavDeepLinkBuilder(activity).setComponentName(DashboardActivity::class.java)
        navDeepLinkBuilder2.setGraph(R.xml.nav_graph)
        navDeepLinkBuilder2.setDestination(2131363050)
        navDeepLinkBuilder2.setArguments(bundle1)
        // Kept in a variable because it is also the content intent for taps on the notification
        // body.
        val pendingIntent2 = navDeepLinkBuilder2.createPendingIntent()
        remoteViews.setOnClickPendingIntent(2131362221, pendingIntent2)

        val bundle2 = Bundle()
        bundle2.putString("value", "OCR")
        bundle2.putString("destination", "gallery")
        bundle2.putBoolean("isFromNotification", true)
        val navDeepLinkBuilder3 = NavDeepLinkBuilder(activity).setComponentName(DashboardActivity::class.java)
        navDeepLinkBuilder3.setGraph(R.xml.nav_graph)
        navDeepLinkBuilder3.setDestination(2131363050)
        navDeepLinkBuilder3.setArguments(bundle2)
        remoteViews.setOnClickPendingIntent(2131362812, navDeepLinkBuilder3.createPendingIntent())

        val contentTitle: Notification.Builder = if (Build.VERSION.SDK_INT >= 26) {
            Notification.Builder(activity, NOTIFICATION_CHANNEL)
        } else {
            Notification.Builder(activity)
        }
        // Ongoing and not auto-cancelled, so tapping or swiping does not dismiss it.
        contentTitle.setContentTitle("Translate Your Desired Languages").setContentText("Click to Open Photo Translator App.")
            .setSmallIcon(2131755012).setAutoCancel(false).setOngoing(true).setContent(remoteViews)
            .setContentIntent(pendingIntent2)
        // The flag is set before notify, so it is already true even if posting does not succeed.
        BuildFlags.notificationShown = true
        // The fixed id 1 means a later call replaces this notification instead of adding a second
        // one.
        notificationManager.notify(1, contentTitle.build())
    }

    @JvmStatic
    fun createTranslator(translatorOptions: TranslatorOptions): Translator = Translation.getClient(translatorOptions)

    @JvmStatic
    fun normalizeColor(color: String, fallback: String?): String? {
        return when {
            // The length check runs first, so a short value such as "#fff" returns the fallback
            // even though it has a hash; "ff0000" becomes "#ff0000" and longer strings get no
            // upper bound.
            color.length < 6 -> {
                fallback
            }
            color.startsWith("#") -> {
                color
            }
            else -> {
                "#$color"
            }
        }
    }

    @JvmStatic
    fun getEventListener(): TranslateEventListener? {
        // as? yields null both when nothing is stored and when the stored object is another type.
        return ConfigStore.eventListener as? TranslateEventListener
    }

    @JvmStatic
    fun getLayoutResId(layout: Int, nativeSize: String): Int? {
        Intrinsics.checkNotNullParameter(layout, "layout")
        // Ordinal 0 returns null while any unlisted ordinal returns 0, so callers can tell "no
        // layout" from "unknown mode".
        return when (ViewModeMapper.ordinal(layout)) {
            0 -> {
                null
            }
            // The size is matched exactly; "Medium" or an empty string falls to the else branch,
            // as it does for ordinals 7 and 9.
            1 -> when (nativeSize) {
                "small" -> {
                    2131558444
                }
                "medium" -> {
                    2131558442
                }
                else -> {
                    2131558440
                }
            }
            2 -> {
                2131558452
            }
            3 -> {
                2131558448
            }
            4 -> {
                2131558460
            }
            5 -> {
                2131558455
            }
            6 -> {
                2131558445
            }
            7 -> when (nativeSize) {
                "small" -> {
                    2131558439
                }
                "medium" -> {
                    2131558437
                }
                else -> {
                    2131558436
                }
            }
            8 -> {
                2131558457
            }
            9 -> when (nativeSize) {
                "small" -> {
                    2131558465
                }
                "medium" -> {
                    2131558463
                }
                else -> {
                    2131558462
                }
            }
            10 -> {
                2131558464
            }
            11 -> {
                2131558450
            }
            12 -> {
                2131558453
            }
            else -> {
                0
            }
        }
    }


    // Maps the layout code configured for a place to its index; unknown or missing codes give 1
    @JvmStatic
    fun getPlaceIndex(callingPlaceName: String): Int {
        // A missing key yields a null place, and its null btm then falls to the else branch.
        val adPlace = (AdPlaceConfig.configMap as Map<*, *>)[callingPlaceName] as AdPlace?
        val placeOf = when (adPlace?.btm) {
            "1" -> 2
            "2" -> 3
            "3" -> 4
            "4" -> 6
            "5" -> 7
            "6" -> 5
            "7" -> 9
            "8" -> 8
            "9" -> 10
            "10" -> 11
            "11" -> 12
            "12" -> 13
            "B1" -> 14
            "B2" -> 15
            "B3" -> 18
            "B4" -> 16
            "B5" -> 19
            "B6" -> 17
            "B7" -> 21
            "B8" -> 20
            "B9" -> 22
            "B10" -> 23
            "B11" -> 24
            "B12" -> 25
            "CBT" -> 26
            "CBB" -> 27
            else -> 1
        }
        return placeOf
    }

    @JvmStatic
    fun getAdLayoutResId(layout: Int): Int? {
        Intrinsics.checkNotNullParameter(layout, "layout")
        // Unlike getLayoutResId, no size is used, several ordinals share one layout, and any
        // ordinal not listed throws NoWhenBranchMatchedException instead of returning a default.
        return when (ViewModeMapper.ordinal(layout)) {
            0 -> {
                null
            }
            1 -> {
                2131558443
            }
            2, 11, 12, 23, 25, 26 -> {
                2131558454
            }
            3, 15, 16, 17 -> {
                2131558449
            }
            4 -> {
                2131558461
            }
            5, 19, 20 -> {
                2131558456
            }
            6, 18 -> {
                2131558446
            }
            7, 9, 10, 13, 14, 21, 22, 24 -> {
                2131558438
            }
            8 -> {
                2131558458
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    @JvmStatic
    fun attachAdViews(activity: Activity, frameLayout: FrameLayout?, placement: String?) {
        // The activity is held weakly so ConfigStore does not keep a finished activity alive.
        if (ConfigStore.activityRef != null) {
            ConfigStore.activityRef = null
        }
        ConfigStore.activityRef = WeakReference(activity)
        if (ConfigStore.placement != null) {
            ConfigStore.placement = null
        }
        ConfigStore.placement = placement
        // The mode is reset to "withNoAds" on every attach, whatever the ad config says.
        ConfigStore.adMode = "withNoAds"
        // Only the exact string "on" triggers the callback, and it runs before layoutRef is
        // replaced, so the listener still sees the previous container there.
        if (Settings.adConfig.isOn == "on") {
            getEventListener()?.onPlacementAttached(placement)
        }
        if (ConfigStore.layoutRef != null) {
            ConfigStore.layoutRef = null
        }
        ConfigStore.layoutRef = WeakReference(frameLayout)
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager : ConnectivityManager = context.getSystemService("connectivity") as ConnectivityManager
        // API 29+ reads the active network's capabilities; older versions fall back to
        // NetworkInfo's connected-or-connecting state.
        return if (Build.VERSION.SDK_INT >= 29) {
            // No active network, or no capabilities for it, gives false at once.
            val networkCapabilities : NetworkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
            // True only when one of these three transport types is present; a network with only
            // another transport gives false.
            networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(3) || networkCapabilities.hasTransport(0)
        } else connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting
    }

    @JvmStatic
    fun logEvent(eventName: String) {
        // An empty Bundle sends the event with no parameters, and the same name is echoed to
        // logcat under EVENT_TAG.
        AnalyticsUtils.firebaseAnalytics.logEvent(eventName, Bundle())
        Log.i("EVENT_TAG", "logEvent: $eventName")
    }

}
