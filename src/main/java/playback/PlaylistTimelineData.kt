/*
 * Combines child timelines into one, asking each child in array order.
 */
package playback

import timeline.MediaTimeline
import timeline.Period

/** The playlist's timeline: its sources' timelines one after another. */
class PlaylistTimelineData(@JvmField val timelines: Array<MediaTimeline>) : MediaTimeline() {
    /**
     * This is true only when every child is empty, and also for an empty array.
     */
    override fun isEmpty(): Boolean = timelines.all { it.isEmpty() }

    override fun fillPeriod(key: Any?, period: Period): Any? = timelines.firstNotNullOfOrNull { it.fillPeriod(key, period) }
}
