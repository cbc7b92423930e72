package text

/** String building helpers. */
object StringHelpers {
    /** Appends [first] and [second] to [builder] and returns the text. */
    @JvmStatic
    fun concat(
        builder: StringBuilder,
        first: String,
        second: String,
    ): String = builder.append(first).append(second).toString()
}
