package app.openad

import androidx.lifecycle.whenStarted
import app.ui2.SplashLazyInitializer
import kotlin.jvm.internal.Ref
import com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities.SplashFragment

internal suspend fun splashAdLoader(
    activity: SplashFragment,
    timeRemainingSeconds: Ref.IntRef,
    callback: SplashLazyInitializer
) {
    activity.whenStarted {
        adLoadCountdown(timeRemainingSeconds, callback)
    }
}
