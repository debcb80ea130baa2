/*
 * Reacts to the splash network LiveData once the timer chose to wait on it. It clears the wait
 * flag and routes to the dashboard by the launch intent's requestCode, as the timer's fallback
 * does.
 */
package com.calnodor.translate.all.language.translator.voicetraductor.phototranslator.activities

import android.util.Log

import veltelix.app.ads.AdsManager

class NetworkStatusObserver(
    private val activity: SplashActivity
) : (Boolean) -> Unit {

    /**
     * Runs on each emission, whether isAvailable is true or false, so every value leads to
     * navigation.
     */
    override fun invoke(isAvailable: Boolean) {
        Log.e("LOG_TAG", "onViewCreated: network $isAvailable")
        AdsManager.firstLoadDone = true
        run {
            activity.adLoadPending = false
            // With no requestCode extra the default is -1, which goes through the start button
            // path; any value outside -1..3 opens nothing.
            when (activity.intent.getIntExtra(
                "requestCode", -1
            )) {
                3 -> SplashActivity.openDashboard(activity, 3)
                2 -> SplashActivity.openDashboard(activity, 2)
                1 -> SplashActivity.openDashboard(activity, 1)
                0 -> SplashActivity.openDashboard(activity, 0)
                -1 -> activity.onStartButtonClicked()
            }
        }
    }
}
