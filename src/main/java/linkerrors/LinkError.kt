package linkerrors

/** A link session error: its [code] and [message]. */
class LinkError(
    @JvmField val code: Int,
    @JvmField val message: String?,
)
