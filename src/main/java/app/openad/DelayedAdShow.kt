/*
 * After 50 ms, shows the cached app-open ad if AdHolder holds one.
 */
package app.openad

import android.app.Activity
import kotlinx.coroutines.delay

internal suspend fun delayedAdShow(activity: Activity) {
    delay(50)
    AdHolder.appOpenAd?.let { ad ->
        ad.show(activity)
    }
}
