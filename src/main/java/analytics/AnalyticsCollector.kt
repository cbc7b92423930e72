/*
 * Records playback analytics events in memory. eventTimeFor stamps a period with the
 * elapsed-realtime clock, and sendEvent appends the time, id and action as one triple to sent, in
 * call order.
 */
package analytics

import android.os.SystemClock
import source.MediaPeriodId

/** Collects playback analytics events in the order they were sent. */
class AnalyticsCollector {
    @JvmField
    val queueTracker = QueueTracker()

    val sent: MutableList<Triple<Any?, Int, EventAction>> = ArrayList()

    fun eventTimeFor(periodId: MediaPeriodId): Any? = EventTime(SystemClock.elapsedRealtime(), periodId)

    fun sendEvent(eventTime: Any?, eventId: Int, action: EventAction) {
        sent.add(Triple(eventTime, eventId, action))
    }
}

/** The period now playing. */
class QueueTracker(@JvmField var currentId: Any? = null)

data class EventTime(val realtimeMs: Long, val periodId: MediaPeriodId)
