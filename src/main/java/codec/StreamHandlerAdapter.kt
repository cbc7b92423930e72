package codec

import base.Entry
import messaging.EventSink
import messaging.StreamHandler

/** Hands a channel's listen and cancel calls to the video events handler. */
class StreamHandlerAdapter(private val handler: Entry) : StreamHandler {

    override fun onListen(arguments: Any?, events: EventSink) = handler.onListen(arguments, events)

    override fun onCancel(arguments: Any?) = handler.onCancel(arguments)
}
