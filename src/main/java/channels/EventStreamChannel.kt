package channels

import codec.MessageCodec
import java.nio.ByteBuffer
import messaging.MessageHandler
import messaging.ReplyCallback

/**
 * An event stream on one named channel. A "listen" call from the Dart side hands the listener a
 * sink whose events go back on the same channel; "cancel" ends it.
 */
class EventStreamChannel(@JvmField val messenger: MessageTransport, @JvmField val name: String) {
    private val codec = MessageCodec.INSTANCE

    fun setListener(listener: StreamListener?) {
        messenger.setMessageHandler(name, if (listener == null) null else IncomingHandler(listener))
    }

    private inner class IncomingHandler(private val listener: StreamListener) : MessageHandler {
        private var activeSink: ForwardingSink? = null

        override fun onMessage(message: ByteBuffer?, reply: ReplyCallback) {
            val call = codec.decodeMessage(message) as List<*>
            when (call[0]) {
                "listen" -> {
                    if (activeSink != null) listener.onCancel(null)
                    val sink = ChannelSink()
                    activeSink = sink
                    listener.onListen(call[1], sink)
                    reply.reply(codec.encodeMessage(listOf(null)))
                }
                "cancel" -> {
                    if (activeSink == null) {
                        reply.reply(codec.encodeMessage(listOf("error", "No active stream to cancel", null)))
                        return
                    }
                    activeSink = null
                    listener.onCancel(call[1])
                    reply.reply(codec.encodeMessage(listOf(null)))
                }
                else -> reply.reply(null)
            }
        }

        /** Sends events to the Dart side while its stream is the active one. */
        private inner class ChannelSink : ForwardingSink() {
            override fun success(event: Any?) {
                if (activeSink === this) messenger.send(name, codec.encodeMessage(listOf(event)))
            }

            override fun error(code: String, message: String?, details: Any?) {
                if (activeSink === this) messenger.send(name, codec.encodeMessage(listOf(code, message, details)))
            }

            override fun endOfStream() {
                if (activeSink === this) messenger.send(name, null)
            }
        }
    }
}
