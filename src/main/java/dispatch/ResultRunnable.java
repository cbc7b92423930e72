package dispatch;

import app.async.BackgroundTask;
import app.async.TaskState;

/**
 * Kind 8 runs on the main thread: it hands the result to the task's work, unless the task was
 * cancelled, and finishes the task.
 */
public final class ResultRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object result;
    public final boolean flag;

    public ResultRunnable(int kind, Object owner, Object result, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.result = result;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 8) {
            BackgroundTask task = (BackgroundTask) owner;
            if (!task.cancelled.get()) {
                task.task.deliver(result);
            }
            task.state = TaskState.FINISHED;
        }
    }
}
