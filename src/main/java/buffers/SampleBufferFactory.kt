/*
 * Supplies a new buffer holder for each requested size.
 */
package buffers

interface SampleBufferFactory {
    fun createBuffer(size: Int): BufferHolder
}
