/*
 * Runs the ad-load countdown inside the splash fragment's lifecycle: whenStarted begins it once
 * the fragment is started and pauses it below that state.
 */
package app.openad

import androidx.lifecycle.whenStarted
import app.ui2.SplashLazyInitializer
import app.util.IntHolder
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashFragment

internal suspend fun splashAdLoader(
    activity: SplashFragment,
    timeRemainingSeconds: IntHolder,
    callback: SplashLazyInitializer
) {
    activity.whenStarted {
        adLoadCountdown(timeRemainingSeconds, callback)
    }
}
