/*
 * Hooks for the stages of one load; onLoadError also gets the error count and returns an
 * ErrorAction that says whether to retry.
 */
package loader

import java.io.IOException

/** Told how a load ended; the durations are in milliseconds. */
interface LoadCallback<T> {

    fun onLoadStarted()

    fun onLoadCompleted(loadable: T, positionMs: Long, durationMs: Long)

    fun onLoadCanceled(loadable: T, positionMs: Long, durationMs: Long, released: Boolean)

    fun onLoadError(loadable: T, positionMs: Long, durationMs: Long, error: IOException, errorCount: Int): ErrorAction
}
