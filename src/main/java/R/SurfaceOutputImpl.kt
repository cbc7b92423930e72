/*
 * Holds the completer for a surface output's close future, null until it is set.
 */
package R

import futures.FutureCompleter

/** A surface output; [closeFutureCompleter] completes its close future. */
class SurfaceOutputImpl {
    @JvmField
    var closeFutureCompleter: FutureCompleter? = null
}
