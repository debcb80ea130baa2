package app.translate.flow

// A screen that hears the app's ad and update events by name (ConfigStore.eventListener).
interface EventListener {
    fun onAdEvent(eventName: String)

    /** An in-app update finished downloading: offer the restart (TextTranslationActivity, SoundActivity). */
    fun showUpdateSnackbar() {}
}
