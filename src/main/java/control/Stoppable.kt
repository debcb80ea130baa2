package control

/** Something whose collected values can be dropped. */
interface Stoppable {
    fun reset(value: Any)
}
