/*
 * Records logged events, name then parameter Bundle, in an in-memory list in call order;
 * LoginEventLogger holds that logger.
 */
package login

import android.os.Bundle

/** Logs login events through [eventsLogger]. */
class LoginEventLogger(@JvmField val eventsLogger: EventsLogger)

/** Keeps logged events in order: name and parameters. */
open class EventsLogger {
    val events: MutableList<Pair<String, Bundle>> = ArrayList()

    open fun logEvent(params: Bundle, name: String) {
        events.add(name to params)
    }
}
