package playerimpl

/** A shift of an image's position. */
class Offsets(
    @JvmField val offsetX: Float,
    @JvmField val offsetY: Float,
)
