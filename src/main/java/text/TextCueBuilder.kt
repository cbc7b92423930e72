/*
 * Fields start null or false and may be set in any order; build takes a snapshot of their current
 * values on each call.
 */
package text

/** Builds a TextCue from its text and settings. */
class TextCueBuilder {
    var text: CharSequence? = null
    var line: Float? = null
    var lineIsFraction = false
    var position: Float? = null
    var align: String? = null
    var size: Float? = null
    var vertical: String? = null

    fun build(): TextCue = TextCue(text, line, lineIsFraction, position, align, size, vertical)
}
