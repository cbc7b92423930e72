package util

/** Reads big-endian values from a byte array up to a limit. */
class ParsableBytes {
    @JvmField
    var data = ByteArray(0)

    @JvmField
    var position = 0

    private var limit = 0

    /** Reads data from the start, up to limit. */
    fun reset(data: ByteArray, limit: Int) {
        this.data = data
        this.limit = limit
        position = 0
    }

    /** Moves the read position to position. */
    fun setMemory(position: Int) {
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    /** Skips count bytes. */
    fun setCollector(count: Int) {
        position += count
    }

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    /** Reads a big-endian int. */
    fun getInt(): Int = (readUnsignedByte() shl 24) or (readUnsignedByte() shl 16) or (readUnsignedByte() shl 8) or readUnsignedByte()
}
