package mediautil

/** A byte array read from [position] up to [limit]. */
class ByteData(
    @JvmField val data: ByteArray,
) {
    @JvmField
    var position = 0

    @JvmField
    var limit = data.size

    fun bytesLeft(): Int = limit - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xFF

    fun readBytes(length: Int): ByteArray = data.copyOfRange(position, position + length).also { position += length }
}
