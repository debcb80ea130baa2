package listeners

// The screen that logs analytics events reported by the ad layer.
interface AnalyticsCallback {
    fun onAnalyticsEvent(eventName: String)
}
