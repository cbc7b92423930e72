package completer

import concurrent.FutureResult
import java.util.concurrent.CompletableFuture

/** Completes its own future, with a value or with a failure. */
class ResultCompleter<T> : FutureResult<T> {

    private val future = CompletableFuture<T>()

    fun complete(value: T): Boolean = future.complete(value)

    fun fail(throwable: Throwable): Boolean = future.completeExceptionally(throwable)

    override fun get(): T = future.get()

    override fun isDone(): Boolean = future.isDone
}
