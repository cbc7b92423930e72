/*
 * Callers add cues with addCue, look them up by time with getCues, trim with discardCuesBefore,
 * and empty everything with clear.
 */
package subtitle

import collect.FixedList

/** Cues kept in start order and looked up by time. */
interface CueQueue {
    fun addCue(cue: Cue, positionUs: Long): Boolean

    fun getCues(timeUs: Long): FixedList

    fun discardCuesBefore(positionUs: Long)

    fun findSeekPosition(positionUs: Long): Long

    fun findNextCueTime(timeUs: Long): Long

    fun clear()
}
