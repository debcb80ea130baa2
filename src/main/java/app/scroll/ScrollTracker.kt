package app.scroll

/** A view owner told of each tap (TranslationTouchListener, last kind), with the time of the last one. */
interface ScrollTracker {
    var lastTapTime: Long
    var tapPending: Boolean

    fun onTap()
}
