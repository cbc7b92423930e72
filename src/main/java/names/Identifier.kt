/*
 * Wraps a name's text; asText returns it unchanged.
 */
package names

/** A name as it is written in the source. */
class Identifier(private val text: String) {

    fun asText(): String = text
}
