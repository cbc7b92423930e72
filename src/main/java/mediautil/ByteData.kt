/*
 * Reads bytes and big-endian values from an array through a moving cursor. position starts at 0
 * and limit at the array's size, and reset swaps in new data and starts reading again.
 */
package mediautil

/** A byte array read from [position] up to [limit]; big-endian values. */
class ByteData(
    @JvmField var data: ByteArray,
) {
    constructor() : this(ByteArray(0))

    @JvmField
    var position = 0

    @JvmField
    var limit = data.size

    fun bytesLeft(): Int = limit - position

    /**
     * Masking with 0xFF turns byte -1 into 255, so readInt combines the four bytes 0, 0, 1, 2 into
     * 258.
     */
    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    /**
     * Returns a copy of the next length bytes and moves the cursor past them.
     */
    fun readBytes(length: Int): ByteArray = data.copyOfRange(position, position + length).also { position += length }

    /** Reads data from the start, up to limit. */
    fun reset(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        position = 0
    }

    /** Moves the read position to position. */
    fun setPosition(position: Int) {
        this.position = position
    }

    /** Skips count bytes. */
    fun skipBytes(count: Int) {
        position += count
    }

    /** Reads a big-endian int. */
    fun readInt(): Int = (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()
}
