package langs

/** Positions of the offline screen's source and target languages in its list; swapped with the languages. */
object LangState {
    @JvmField
    var sourcePosition = 0

    @JvmField
    var targetPosition = 0
}
