/*
 * A snapshot callback that takes either the image bytes or a Throwable.
 */
package maps

/** Receives a map snapshot as PNG bytes, or the error that stopped it. */
interface SnapshotResult {
    fun success(bytes: ByteArray)

    fun error(error: Throwable)
}
