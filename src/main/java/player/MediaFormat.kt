/*
 * An immutable width and height copied from a Builder. buildUpon returns a new Builder with the
 * same values, so changing that Builder leaves this format unchanged.
 */
package player

/** An immutable media format; -1 means a dimension is not known. */
class MediaFormat(builder: Builder) {
    @JvmField
    val width: Int = builder.width

    @JvmField
    val height: Int = builder.height

    fun buildUpon(): Builder =
        Builder().also {
            it.width = width
            it.height = height
        }

    class Builder {
        @JvmField
        var width = -1

        @JvmField
        var height = -1
    }
}
