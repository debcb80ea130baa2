package adcallback

import adevents.AdsEvent

// The screen that hears ad events (the splash).
interface AdsCallback {
    fun onAdEvent(event: AdsEvent?)

    operator fun invoke(event: AdsEvent?) = onAdEvent(event)
}
