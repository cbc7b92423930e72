/*
 * Each call gets the emoji's range, start to end, within input; getResult returns what the visit
 * gathered.
 */
package emoji

/** Visits each emoji found in a text; false stops the visit. */
interface EmojiCallback {
    fun handleEmoji(
        input: CharSequence?,
        start: Int,
        end: Int,
        metadata: EmojiMetadata,
    ): Boolean

    fun getResult(): Any?
}
