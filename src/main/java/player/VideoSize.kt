package player

/** Size of the decoded video frames. */
class VideoSize(
    @JvmField val width: Int,
    @JvmField val height: Int,
)
