package channels

import codec.MessageCodec
import messaging.EventSink
import messaging.Messenger
import messaging.StreamChannel
import messaging.StreamHandler

/** An event channel on [name]: each listener gets a ForwardingSink onto the channel's sink. */
class EventStreamChannel(messenger: Messenger, name: String) {
    private val channel = StreamChannel(messenger, name, MessageCodec.INSTANCE)

    fun setListener(listener: StreamHandler) {
        channel.setStreamHandler(
            object : StreamHandler {
                override fun onListen(arguments: Any?, events: EventSink) = listener.onListen(arguments, ForwardingSink(events))

                override fun onCancel(arguments: Any?) = listener.onCancel(arguments)
            },
        )
    }
}
