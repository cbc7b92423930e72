package playback

/** A playback state sent by the playback thread, with the operations it acknowledges. */
class PlaybackUpdate(
    @JvmField val acks: Int,
    @JvmField val hasDiscontinuity: Boolean,
    @JvmField val reason: Int,
    @JvmField val state: Any?,
)
