/*
 * Runs tasks through a replaceable process-wide executor. By default each task runs synchronously
 * on the calling thread.
 */
package app.dispatcher

import java.util.concurrent.Executor

/** Hands tasks to its executor, which runs them at once unless another is set. */
object Dispatcher {
    @JvmField
    var executor: Executor = Executor { it.run() }

    @JvmStatic
    fun dispatch(task: Runnable) {
        executor.execute(task)
    }
}
