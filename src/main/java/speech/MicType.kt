package speech

/** The side a mic or speak action belongs to. */
enum class MicType {
    SOURCE,
    TARGET
}
