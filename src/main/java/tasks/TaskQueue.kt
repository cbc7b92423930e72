/*
 * While active is non-null, execute only queues the work. runNext hands the next
 * MessageTask-wrapped work to executor, and leaves active null once the queue is empty.
 */
package tasks

import app.plugin.dispatch.MessageTask
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs tasks one after another on [executor], each starting when the one before it ends. */
class TaskQueue(private val executor: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(work: Runnable) {
        tasks.add(MessageTask(16, this, work))
        if (active == null) runNext()
    }

    @Synchronized
    fun runNext() {
        active = tasks.poll()
        active?.let { executor.execute(it) }
    }
}
