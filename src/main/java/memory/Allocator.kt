/*
 * Allocates direct ByteBuffers whose multi-byte values use the platform's native byte order.
 */
package memory

import java.nio.ByteBuffer
import java.nio.ByteOrder

object Allocator {
    /** A direct buffer of [size] bytes in the platform's byte order. */
    @JvmStatic
    fun allocate(size: Int): ByteBuffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())
}
