package app.translate.flow

// A screen that wants to know which ad placement was attached (event tracking on).
interface TranslateEventListener {
    fun onPlacementAttached(placement: String?)
}
