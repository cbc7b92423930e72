/*
 * Wraps a Work item and delivers a result on the Android main thread. The constructor builds a
 * TaskFuture around a TaskCallable tied to this task. When that future finishes, it calls
 * postResult, which posts a ResultRunnable to one main-looper handler shared by all instances.
 */
package app.async;

import work.Work;

import lambda.TaskCallable;

import dispatch.ResultRunnable;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BackgroundTask implements Runnable {
    public static Handler mainHandler;
    public final Work task;
    public final AtomicBoolean cancelled;
    public volatile TaskState state;
    public final TaskFuture future;
    public final AtomicBoolean resultDelivered;

    public BackgroundTask(Work work) {
        this.task = work;
        this.state = TaskState.PENDING;
        this.cancelled = new AtomicBoolean();
        this.resultDelivered = new AtomicBoolean();
        this.future = new TaskFuture(this, new TaskCallable(this, 2));
    }

    @Override
    public final void run() {
        this.task.execute();
    }

    // Hands the result to the main thread through a lazily created shared handler.
    public final void postResult(Object result) {
        Handler handler;
        // The class lock makes concurrent first calls create a single handler, and every later
        // call reuses it.
        synchronized (BackgroundTask.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            handler = mainHandler;
        }
        handler.post(new ResultRunnable(8, this, result, false));
    }
}
