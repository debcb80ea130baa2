package sink

/** A log store: events are written with their time, and the content read back. */
interface ValueSink {
    fun getContent(): String?

    fun write(timestamp: Long, event: String?)
}
