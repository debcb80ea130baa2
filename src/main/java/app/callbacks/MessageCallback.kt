package app.callbacks

import app.model.ChatMessage

/** Speak action of a conversation bubble: action 1 for the sender's side, 0 for the receiver's. */
fun interface MessageCallback {
    fun onMessageAction(action: Int, message: ChatMessage)
}
