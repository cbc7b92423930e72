/*
 * Cue changes are indexed from 0 to getEventTimeCount minus one; getNextEventTimeIndex finds an
 * index, and getEventTime turns it into a time.
 */
package subtitles

/** The cues of a subtitle over time. */
interface CueTimeline {

    fun getCues(positionUs: Long): List<*>

    /** The index of the next cue change after [timeUs], or -1 when there is none. */
    fun getNextEventTimeIndex(timeUs: Long): Int

    /** The time of the cue change at [index]. */
    fun getEventTime(index: Int): Long

    /** The number of cue changes. */
    fun getEventTimeCount(): Int
}
