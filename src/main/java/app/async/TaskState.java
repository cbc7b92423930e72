/*
 * The two states a background task moves through, from pending to finished.
 */
package app.async;

/** Where a BackgroundTask stands: not yet run, or its result handed on. */
public enum TaskState {
    PENDING,
    FINISHED
}
