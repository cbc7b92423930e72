/*
 * Walks a JSONObject depth first, turning nested objects into maps, arrays into lists and JSON
 * null into Kotlin null; key order follows the object's iterator.
 */
package json

import org.json.JSONArray
import org.json.JSONObject

/** Turns JSON objects and arrays into maps and lists, recursively. */
object JsonConverter {
    @JvmStatic
    fun toMap(json: JSONObject?): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        // A null object gives an empty map, not null.
        if (json == null) {
            return map
        }
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            map[key] = convert(json.get(key))
        }
        return map
    }

    /**
     * For example, [1, {"a": null}] becomes listOf(1, mapOf("a" to null)).
     */
    private fun convert(value: Any?): Any? =
        when (value) {
            is JSONObject -> toMap(value)
            is JSONArray -> (0 until value.length()).map { convert(value.get(it)) }
            // JSONObject.NULL is a sentinel object, not null, so it needs its own branch to become
            // Kotlin null.
            JSONObject.NULL -> null
            else -> value
        }
}
