/*
 * Receives the session JSON or a LinkError; either may be null.
 */
package linking

import linkerrors.LinkError
import org.json.JSONObject

/** Told when a link session started, with its parameters or an error. */
interface InitListener {
    fun onInitFinished(
        result: JSONObject?,
        error: LinkError?,
    )
}
