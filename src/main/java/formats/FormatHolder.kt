package formats

/** A format with the extra data and name it came with. */
class FormatHolder(
    @JvmField val format: Any?,
    @JvmField val extra: Any?,
    @JvmField val name: Any?,
    @JvmField val kind: Int,
)
