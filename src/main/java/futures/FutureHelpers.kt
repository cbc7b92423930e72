/*
 * Wraps a plain value as a future that is already finished.
 */
package futures

import completer.ResultCompleter
import concurrent.FutureResult

object FutureHelpers {

    /** A future already completed with [value]. */
    @JvmStatic
    fun immediate(value: Any?): FutureResult<Any?> {
        val completer = ResultCompleter<Any?>()
        completer.complete(value)
        // The completer itself is returned as the future.
        return completer
    }
}
