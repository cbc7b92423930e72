package channels

/** Handles the start and the end of a listener on an event stream. */
interface StreamListener {
    fun onListen(arguments: Any?, eventReceiver: EventReceiver)

    fun onCancel(arguments: Any?)
}
