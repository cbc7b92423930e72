package playback

import source.MediaPeriodId
import timeline.MediaTimeline

/** A snapshot of the player: timeline, playing period, requested and current position (ms). */
class PlaybackState(
    @JvmField val timeline: MediaTimeline,
    @JvmField val periodId: MediaPeriodId,
    @JvmField val requestedPosition: Long,
    @JvmField val position: Long,
)
