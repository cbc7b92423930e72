package playback

import source.PriorityTag
import timeline.MediaTimeline

/** A snapshot of the player: timeline, playing period, requested and current position (ms). */
class PlaybackState(
    @JvmField val timeline: MediaTimeline,
    @JvmField val periodTag: PriorityTag,
    @JvmField val requestedPosition: Long,
    @JvmField val position: Long,
)
