/*
 * Buffers tracked analytics events in an in-memory list, appending each one at the end.
 */
package analytics

/** Keeps the analytics events that it is given, in order, until they are sent. */
class DefaultAnalyticsManager {

    @JvmField
    val events = ArrayList<AnalyticsEvent>()

    fun trackEvent(event: AnalyticsEvent) {
        events.add(event)
    }
}
