/*
 * Declares the read side of a serialization format, from which a deserializer pulls primitives,
 * nested structures and inline values.
 */
package serial.decoding

import serial.DeserializationStrategy
import serial.descriptors.SerialDescriptor

interface Decoder {
    fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder
    fun decodeBoolean(): Boolean
    fun decodeByte(): Byte
    fun decodeChar(): Char
    fun decodeShort(): Short
    fun decodeInt(): Int
    fun decodeLong(): Long
    fun decodeFloat(): Float
    fun decodeDouble(): Double
    fun decodeString(): String

    fun decodeNotNullMark(): Boolean

    fun decodeInline(descriptor: SerialDescriptor): Decoder

    /**
     * Passes this decoder to the strategy, which drives the decoding calls.
     */
    fun <T> deserializeFrom(deserializer: DeserializationStrategy<T>): T = deserializer.deserialize(this)
}
