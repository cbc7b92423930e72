package com.google.android.gms.tasks;

/** Stand-in for Google Play services' Task (not served), used here only as a type. */
public abstract class Task<TResult> {
}
