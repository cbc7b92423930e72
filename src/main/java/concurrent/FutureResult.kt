package concurrent

/** A value that may not be there yet. */
interface FutureResult<T> {

    /** Waits for the value; throws ExecutionException when the future failed. */
    fun get(): T

    fun isDone(): Boolean
}
