package messaging

import app.checkout.dispatch.CodecHelper
import java.nio.ByteBuffer

/** Sends binary messages to named channels and registers their handlers. */
interface Messenger {
    fun send(
        name: String,
        byteBuffer: ByteBuffer?,
    )

    fun send(
        name: String,
        byteBuffer: ByteBuffer?,
        binaryReply: ReplyCallback?,
    )

    /** A token for a queue on which handlers registered with it run, off the caller's thread. */
    fun makeBackgroundTaskQueue(options: QueueOptions?): CodecHelper

    fun setMessageHandler(
        name: String,
        codec: MessageHandler?,
    )

    fun setMessageHandler(
        name: String,
        codec: MessageHandler?,
        channel: CodecHelper?,
    )
}
