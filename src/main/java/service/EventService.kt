/*
 * Holds a single-thread executor and a synchronized list of recorded events. Tasks such as
 * LogEventTask append to the list, and executor exposes the thread that runs them.
 */
package service

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import tracking.TrackedEvent

/** Records analytics events on its own thread; without a [serviceContext] it is not started. */
class EventService(@JvmField val serviceContext: ServiceContext?) {

    private val executor = Executors.newSingleThreadExecutor()

    /** The events recorded so far, in order. */
    @JvmField
    val events: MutableList<TrackedEvent> = java.util.Collections.synchronizedList(ArrayList())

    fun executor(): ExecutorService = executor
}
