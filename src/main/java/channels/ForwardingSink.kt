package channels

import messaging.EventSink

/** An event sink that hands every event on to its [delegate] sink, if it has one. */
open class ForwardingSink(@JvmField var delegate: Any? = null) : EventSink {
    override fun success(event: Any?) {
        (delegate as EventSink?)?.success(event)
    }

    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) {
        (delegate as EventSink?)?.error(errorCode, errorMessage, errorDetails)
    }

    fun error(errorCode: String?, errorMessage: String?) = error(errorCode, errorMessage, null)

    override fun endOfStream() {
        (delegate as EventSink?)?.endOfStream()
    }
}
