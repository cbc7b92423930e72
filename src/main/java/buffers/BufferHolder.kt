/*
 * Base class for sample buffers. The backing ByteBuffer stays null until setBuffer replaces it.
 */
package buffers

import java.nio.ByteBuffer

/** Holds the byte buffer that samples are written into. */
open class BufferHolder {
    @JvmField
    var buffer: ByteBuffer? = null

    fun setBuffer(buffer: ByteBuffer) {
        this.buffer = buffer
    }
}
