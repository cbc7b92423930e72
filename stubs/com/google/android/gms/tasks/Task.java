// Stand-in for Google Play services' Task: the result of asynchronous work.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
