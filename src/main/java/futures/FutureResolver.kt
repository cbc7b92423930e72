/*
 * Both the completer argument and the returned label may be null.
 */
package futures

/** Attaches a completer to the thing that will complete it; returns a label. */
interface FutureResolver {
    fun attachCompleter(completer: FutureCompleter?): Any?
}
