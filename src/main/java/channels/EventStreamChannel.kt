package channels

import codec.MessageCodec
import messaging.EventSink
import messaging.StreamChannel

/** An event channel on [name]: each listener gets a ForwardingSink onto the channel's sink. */
class EventStreamChannel(messenger: MessageTransport, name: String) {
    private val channel = StreamChannel(messenger, name, MessageCodec.INSTANCE)

    fun setListener(listener: StreamListener) {
        channel.setStreamHandler(
            object : StreamListener {
                override fun onListen(arguments: Any?, events: EventSink) = listener.onListen(arguments, ForwardingSink(events))

                override fun onCancel(arguments: Any?) = listener.onCancel(arguments)
            },
        )
    }
}
