/*
 * Each get call creates a fresh single-thread executor, so callers that share INSTANCE still get
 * separate threads and queues.
 */
package runtime

import java.util.concurrent.Executor
import java.util.concurrent.Executors
import javax.inject.Provider

/** Provides a new single-thread executor. */
class ExecutorFactory : Provider<Executor> {

    override fun get(): Executor = Executors.newSingleThreadExecutor()

    companion object {
        @JvmField
        val INSTANCE = ExecutorFactory()
    }
}
