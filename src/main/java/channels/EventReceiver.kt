package channels

/** Receives the events of a stream: values, errors, and the end of the stream. */
interface EventReceiver {
    fun success(event: Any?)

    fun error(code: String, message: String?, details: Any? = null)

    fun endOfStream()
}
