package com.google.android.gms.tasks;

/** Stand-in for Google Play services' Continuation: turns a finished task into the next value. */
public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
