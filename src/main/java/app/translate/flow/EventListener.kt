package app.translate.flow

// A screen that hears the app's ad and update events by name (ConfigStore.eventListener).
interface EventListener {
    fun onAdEvent(eventName: String)
}
