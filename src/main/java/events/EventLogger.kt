/*
 * Logs a named event, with a Bundle of parameters, for an app id.
 */
package events

import android.os.Bundle

interface EventLogger {

    fun logEvent(appId: String?, name: String?, params: Bundle?)
}
