package text

/**
 * A cue's text with its WebVTT settings: line (a fraction of the height when lineIsFraction, else
 * a line number), position and size (fractions of the width), align and vertical as written; null
 * where unset.
 */
data class TextCue(
    val text: CharSequence?,
    val line: Float?,
    val lineIsFraction: Boolean,
    val position: Float?,
    val align: String?,
    val size: Float?,
    val vertical: String?,
)
