/*
 * onSuccess may receive a null value, while onError always receives a throwable.
 */
package future

/** Receives the outcome of a future: its value or its error. */
interface ResultHandler {
    fun onSuccess(value: Any?)

    fun onError(t: Throwable)
}
