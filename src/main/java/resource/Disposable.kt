package resource

/** A resource that can be closed. */
interface Disposable {
    fun close()
}
