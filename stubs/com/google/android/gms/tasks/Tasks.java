package com.google.android.gms.tasks;

/** Stand-in for Google Play services' Tasks helpers. */
public final class Tasks {
    private Tasks() {}

    /** A task already completed with the result. */
    public static <TResult> Task<TResult> forResult(TResult result) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }
}
