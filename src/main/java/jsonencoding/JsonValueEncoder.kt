/*
 * Encodes a value tree by recursing through add, where addArray and addFields call add for each
 * element; maps become objects with keys made by toString. Chain the add calls and finish with
 * close.
 */
package jsonencoding

import android.util.JsonWriter
import java.io.Writer

/**
 * Writes values as JSON (a plain value may stand alone): null, numbers, booleans, strings, arrays,
 * collections, maps and enums directly; other types through the encoders for their class, else
 * through [fallbackEncoder].
 */
class JsonValueEncoder(
    out: Writer,
    private val objectEncoders: Map<Class<*>, (Any) -> Map<String, Any?>>,
    private val valueEncoders: Map<Class<*>, (Any) -> Any?>,
    private val fallbackEncoder: (Any) -> Any?,
    private val ignoreNullValues: Boolean,
) {
    @JvmField
    val writer = JsonWriter(out).apply { isLenient = true }

    fun add(value: Any?): JsonValueEncoder {
        // Branch order matters: Map comes before Collection, and built-in types come before the
        // class lookups, so an encoder registered for String is never reached.
        when (value) {
            null -> writer.nullValue()
            is Boolean -> writer.value(value)
            is Number -> writer.value(value)
            is Char, is CharSequence -> writer.value(value.toString())
            is Enum<*> -> writer.value(value.name)
            is Map<*, *> -> addFields(value.entries.associate { it.key.toString() to it.value })
            is Collection<*> -> addArray(value)
            is Array<*> -> addArray(value.asList())
            is IntArray -> addArray(value.asList())
            is LongArray -> addArray(value.asList())
            is DoubleArray -> addArray(value.asList())
            is BooleanArray -> addArray(value.asList())
            else -> {
                // The lookup uses the exact class, so a subclass of a registered class goes to the
                // fallback.
                val objectEncoder = objectEncoders[value.javaClass]
                val valueEncoder = valueEncoders[value.javaClass]
                when {
                    // When both maps hold the class, the object encoder wins.
                    objectEncoder != null -> addFields(objectEncoder(value))
                    // The encoder's result is encoded again, so it may return a map, a list, null
                    // or any other supported value.
                    valueEncoder != null -> add(valueEncoder(value))
                    else -> add(fallbackEncoder(value))
                }
            }
        }
        return this
    }

    private fun addArray(items: Collection<*>) {
        writer.beginArray()
        for (item in items) {
            add(item)
        }
        writer.endArray()
    }

    private fun addFields(fields: Map<String, Any?>) {
        writer.beginObject()
        for ((name, fieldValue) in fields) {
            // With ignoreNullValues, {a=1, b=null} writes {"a":1}; without it, b is written as
            // null.
            if (fieldValue == null && ignoreNullValues) {
                continue
            }
            writer.name(name)
            add(fieldValue)
        }
        writer.endObject()
    }

    fun close() {
        // Flushes only; the Writer passed in stays open.
        writer.flush()
    }
}
