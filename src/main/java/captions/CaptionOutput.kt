/*
 * Receives caption sample bytes together with their timestamps in microseconds.
 */
package captions

/** A track output that receives caption samples. */
interface CaptionOutput {
    fun sampleData(
        timeUs: Long,
        data: ByteArray,
    )
}
