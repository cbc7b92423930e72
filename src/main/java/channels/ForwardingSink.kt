package channels

/** An event sink that hands every event on to its [delegate] sink, if it has one. */
open class ForwardingSink(@JvmField var delegate: Any? = null) : EventReceiver {
    override fun success(event: Any?) {
        (delegate as EventReceiver?)?.success(event)
    }

    override fun error(code: String, message: String?, details: Any?) {
        (delegate as EventReceiver?)?.error(code, message, details)
    }

    override fun endOfStream() {
        (delegate as EventReceiver?)?.endOfStream()
    }
}
