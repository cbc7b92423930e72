/*
 * Declares the one method that a reader of T values must implement.
 */
package serial

import serial.decoding.Decoder

/** Reads a value of type [T] from a [Decoder]. */
interface DeserializationStrategy<T> {
    fun deserialize(decoder: Decoder): T
}
