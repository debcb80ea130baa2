package adevents

// Ad events the ad manager reports to the screen in front.
enum class AdsEvent {
    NATIVE_INFLATION,
    ADS_RESPONSE_MATCHED,
    APP_OPEN_LOADED
}
