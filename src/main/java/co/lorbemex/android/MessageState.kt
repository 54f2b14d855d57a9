package co.lorbemex.android

/** Delivery state of a chat message. */
enum class MessageState {
    Sending, Sent, Failed, Resent
}
