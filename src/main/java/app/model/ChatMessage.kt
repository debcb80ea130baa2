package app.model

/** One bubble of the voice conversation: who spoke ("sender" or "receiver"), what was said and its translation. */
data class ChatMessage(@JvmField val sender: String, @JvmField val text: String, @JvmField val translation: String) {
    constructor(text: String, translation: String, fromSender: Boolean) :
        this(if (fromSender) "sender" else "receiver", text, translation)
}
