package subtitles

/** The cues of a subtitle over time. */
interface CueTimeline {

    fun getCues(positionUs: Long): List<*>

    /** The index of the next cue change after [position], or -1 when there is none. */
    fun getSeekBehavior(position: Long): Int

    /** The time of the cue change at [index]. */
    fun getDurationUs(index: Int): Long

    /** The number of cue changes. */
    fun version(): Int
}
