/*
 * A Callable that runs a BackgroundTask's work for its future; owner must be a BackgroundTask, or
 * call throws ClassCastException.
 */
package lambda;

import app.async.BackgroundTask;

import java.util.concurrent.Callable;

/**
 * Kind 2: runs the owner task's work in the background and returns its result. The result is
 * posted from here, so the task's future posts nothing more; a failure marks the task cancelled.
 */
public final class TaskCallable implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public TaskCallable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object call() {
        BackgroundTask task = (BackgroundTask) owner;
        task.resultDelivered.set(true);
        Object result = null;
        try {
            result = task.task.execute();
        } catch (RuntimeException | Error e) {
            // Cancelled is set before the rethrow and before finally runs, so postResult already
            // sees it.
            task.cancelled.set(true);
            throw e;
        } finally {
            // Runs on success and on failure alike; after a failure it posts null.
            task.postResult(result);
        }
        return result;
    }
}
