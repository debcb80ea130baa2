package app.state

/** A screen with a progress display; EventCollector kind 8 hands it each progress value. */
interface ProgressHolder {
    val progress: Progress

    fun interface Progress {
        fun update(value: Float)
    }
}
