package captions

import mediautil.ByteData

/** Reads closed-caption data from SEI messages (ATSC A/53 "GA94" user data, CEA-608/708 cc_data). */
object CaptionUtil {
    private const val PAYLOAD_TYPE_USER_DATA_REGISTERED = 4
    private const val COUNTRY_CODE_USA = 0xB5
    private const val PROVIDER_CODE_ATSC = 0x31
    private const val USER_ID_GA94 = 0x47413934
    private const val USER_DATA_TYPE_CC = 3

    /**
     * Writes the cc_data triplets of every caption SEI message in [buffer] to each output, as one
     * sample at [timeUs]. Other messages are skipped.
     */
    @JvmStatic
    fun consume(
        timeUs: Long,
        buffer: ByteData?,
        outputs: Array<CaptionOutput>?,
    ) {
        if (buffer == null || outputs == null) {
            return
        }
        while (buffer.bytesLeft() > 1) {
            val payloadType = readSeiValue(buffer)
            val payloadSize = readSeiValue(buffer)
            val next = buffer.position + payloadSize
            if (payloadSize < 0 || payloadSize > buffer.bytesLeft()) {
                return
            }
            if (payloadType == PAYLOAD_TYPE_USER_DATA_REGISTERED && payloadSize >= 8) {
                val country = buffer.readUnsignedByte()
                val provider = (buffer.readUnsignedByte() shl 8) or buffer.readUnsignedByte()
                var userId = 0
                repeat(4) { userId = (userId shl 8) or buffer.readUnsignedByte() }
                val dataType = buffer.readUnsignedByte()
                if (country == COUNTRY_CODE_USA && provider == PROVIDER_CODE_ATSC &&
                    userId == USER_ID_GA94 && dataType == USER_DATA_TYPE_CC
                ) {
                    // process_cc_data_flag and cc_count, then em_data, then cc_count triplets.
                    val ccCount = buffer.readUnsignedByte() and 0x1F
                    buffer.position++
                    val length = ccCount * 3
                    if (buffer.position + length <= next) {
                        val sample = buffer.readBytes(length)
                        for (output in outputs) {
                            output.sampleData(timeUs, sample)
                        }
                    }
                }
            }
            buffer.position = next
        }
    }

    /** An SEI size or type: 0xFF bytes add 255 each, the first other byte ends the value. */
    private fun readSeiValue(buffer: ByteData): Int {
        var value = 0
        while (buffer.bytesLeft() > 0) {
            val b = buffer.readUnsignedByte()
            value += b
            if (b != 0xFF) {
                return value
            }
        }
        return -1
    }
}
