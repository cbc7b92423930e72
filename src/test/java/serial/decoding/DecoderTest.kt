/*
 * Checks that deserializeFrom hands the decoder itself to a DeserializationStrategy and returns
 * the strategy's result. IntDecoder answers only decodeInt, and decodeInline returns itself. Every
 * other call fails with error("unused"), so a strategy that reaches any other method fails the
 * test.
 */
package serial.decoding

import org.junit.Assert.assertEquals
import org.junit.Test
import serial.DeserializationStrategy
import serial.descriptors.SerialDescriptor

class DecoderTest {

    private class IntDecoder(private val value: Int) : Decoder {
        override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder = error("unused")
        override fun decodeBoolean() = error("unused")
        override fun decodeByte() = error("unused")
        override fun decodeChar() = error("unused")
        override fun decodeShort() = error("unused")
        override fun decodeInt() = value
        override fun decodeLong() = error("unused")
        override fun decodeFloat() = error("unused")
        override fun decodeDouble() = error("unused")
        override fun decodeString() = error("unused")
        override fun decodeNotNullMark() = error("unused")
        override fun decodeInline(descriptor: SerialDescriptor): Decoder = this
    }

    @Test
    fun deserializeFromHandsTheDecoderToTheStrategy() {
        val strategy = object : DeserializationStrategy<Int> {
            override fun deserialize(decoder: Decoder) = decoder.decodeInt() + 1
        }
        // Trace: decodeInt gives 7 and the strategy adds 1, so 8 shows the strategy's result comes
        // back unchanged.
        assertEquals(8, IntDecoder(7).deserializeFrom(strategy))
    }
}
