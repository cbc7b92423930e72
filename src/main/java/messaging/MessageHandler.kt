package messaging

import java.nio.ByteBuffer

/** Handles the binary messages of one channel and answers through [reply]. */
interface MessageHandler {
    fun onMessage(
        message: ByteBuffer?,
        reply: ReplyCallback,
    )
}
