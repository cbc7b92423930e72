/*
 * Receives SEI payload bytes tagged with their presentation time in microseconds.
 */
package extractor

import mediautil.ByteData

/** Consumes the payload of an SEI message at a presentation time. */
interface SeiConsumer {
    fun consume(
        presentationTimeUs: Long,
        buffer: ByteData?,
    )
}
