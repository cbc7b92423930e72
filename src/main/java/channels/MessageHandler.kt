package channels

import messaging.ReplyCallback

/** Handles a decoded channel message and answers through [reply]. */
interface MessageHandler {
    fun onMessage(
        request: Any?,
        reply: ReplyCallback,
    )
}
