/*
 * Sends a message on a named channel through a Messenger, encoded with the channel's codec. The
 * reply bytes are decoded with the same codec and handed to a ReplyTask.
 */
package messagechannel

import codec.MessageCodec
import java.nio.ByteBuffer
import messaging.Messenger
import messaging.ReplyCallback
import replies.ReplyTask

/** Sends messages on one named channel, encoded with [codec]; the reply comes back decoded. */
class BasicChannel(
    @JvmField val messenger: Messenger,
    @JvmField val name: String,
    @JvmField val codec: MessageCodec,
    @JvmField val taskQueue: Any?,
) {
    fun send(message: Any?, reply: ReplyTask) {
        messenger.send(
            name,
            codec.encodeMessage(message),
            object : ReplyCallback {
                override fun reply(bytes: Any?) {
                    // The cast passes a null reply through as null; a reply that is not a
                    // ByteBuffer throws ClassCastException.
                    reply.reply(codec.decodeMessage(bytes as ByteBuffer?))
                }
            },
        )
    }
}
