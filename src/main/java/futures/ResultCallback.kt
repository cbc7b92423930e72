/*
 * Typed success and failure hooks for one asynchronous result.
 */
package futures

/** Receives the outcome of a future. */
interface ResultCallback<T> {

    fun onSuccess(result: T)

    fun onFailure(throwable: Throwable)
}
