package media

/** A named playback event. */
class MediaEvent(
    @JvmField val name: String,
)
