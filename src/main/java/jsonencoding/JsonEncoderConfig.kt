package jsonencoding

import java.io.IOException

/**
 * How values are written as JSON: [objectEncoders] turn a type into its named fields,
 * [valueEncoders] into one plain value, and [fallbackEncoder] takes any other type (by default it
 * refuses it).
 */
class JsonEncoderConfig(
    @JvmField val objectEncoders: Map<Class<*>, (Any) -> Map<String, Any?>> = emptyMap(),
    @JvmField val valueEncoders: Map<Class<*>, (Any) -> Any?> = emptyMap(),
    @JvmField val fallbackEncoder: (Any) -> Any? = {
        throw IOException("Couldn't find encoder for type " + it.javaClass.canonicalName)
    },
    @JvmField val ignoreNullValues: Boolean = false,
)
