/* Stand-in for Google Play services' Task (not served): only the type is used here. */
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
}
