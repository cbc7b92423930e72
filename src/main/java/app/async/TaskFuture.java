/*
 * A FutureTask whose completion hook forwards the outcome to its owning BackgroundTask. done reads
 * the finished result and posts it unless the owner's resultDelivered flag is already set. It maps
 * each failure kind to logging, a null result or a rethrown exception.
 */
package app.async;

import lambda.TaskCallable;

import android.util.Log;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public final class TaskFuture extends FutureTask {
    public final BackgroundTask owner;

    public TaskFuture(BackgroundTask backgroundTask, TaskCallable taskCallable) {
        super(taskCallable);
        this.owner = backgroundTask;
    }

    @Override
    public final void done() {
        BackgroundTask task = this.owner;
        try {
            Object result = get();
            if (!task.resultDelivered.get()) {
                task.postResult(result);
            }
        } catch (InterruptedException e) {
            Log.w("AsyncTask", e);
        } catch (ExecutionException e) {
            // A failure inside the callable is rethrown with its own cause rather than the
            // ExecutionException wrapper.
            throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
        } catch (CancellationException e) {
            // A cancelled task still posts, with null as its result, so the main-thread side is
            // still called.
            if (!task.resultDelivered.get()) {
                task.postResult(null);
            }
        } catch (Throwable e) {
            throw new RuntimeException("An error occurred while executing doInBackground()", e);
        }
    }
}
