/*
 * A single-method interface, so callers can pass a lambda to receive results.
 */
package results

/** Receives a result. */
fun interface ResultCallback {
    fun invoke(result: Any?)
}
