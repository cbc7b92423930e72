/*
 * Each event becomes a closure in queue; flush replays the queue and empties it whenever a
 * delegate is set, which keeps call order.
 */
package support

import messaging.EventSink

/** An event sink that queues its events until a delegate sink is set, then hands them on in order. */
class QueuingSink(@JvmField val kind: Int) : EventSink {

    private var delegate: EventSink? = null
    private val queue = ArrayList<(EventSink) -> Unit>()
    private var ended = false

    fun setDelegate(sink: EventSink?) {
        // Setting null stops delivery; events then wait in the queue until a later sink is set.
        delegate = sink
        flush()
    }

    override fun success(event: Any?) = enqueue { it.success(event) }

    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) =
        enqueue { it.error(errorCode, errorMessage, errorDetails) }

    /** Ends the stream: later events are dropped. */
    override fun endOfStream() {
        enqueue { it.endOfStream() }
        // Set after enqueueing, so the end of stream itself is still queued, and only later events
        // are dropped.
        ended = true
    }

    private fun enqueue(event: (EventSink) -> Unit) {
        if (ended) return
        queue.add(event)
        flush()
    }

    private fun flush() {
        val sink = delegate ?: return
        for (event in queue) event(sink)
        queue.clear()
    }
}
