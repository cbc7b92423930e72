package runnables

/** Runs [action] when the work it waits for has completed. */
class CompletionTask(private val action: Runnable) : Runnable {

    override fun run() = action.run()
}
