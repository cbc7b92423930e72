/*
 * Appends each media event, null included, to a public list in arrival order.
 */
package events

import media.MediaEvent

/** Receives media events, keeping them in order. */
class EventSink {
    @JvmField
    val events = ArrayList<MediaEvent?>()

    fun handle(event: MediaEvent?) {
        events.add(event)
    }
}
