/*
 * run adds one TrackedEvent to the service's synchronized list; helper.target must be an
 * EventService, or the cast throws ClassCastException.
 */
package tasks

import android.os.Bundle
import app.redirect.BranchRedirectHelper
import service.EventService
import tracking.TrackedEvent

/** Records one event in the helper's EventService, on the service's thread. */
class LogEventTask(
    private val helper: BranchRedirectHelper,
    private val appId: String?,
    private val name: String?,
    private val params: Bundle?,
) : Runnable {

    override fun run() {
        (helper.target as EventService).events.add(TrackedEvent(appId, name, params))
    }
}
