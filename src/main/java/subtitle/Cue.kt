/*
 * Stores its cues in group through ArrayFixedList.copyOf; the start and end times are kept as
 * given.
 */
package subtitle

import collect.ArrayFixedList
import collect.FixedList
import text.TextCue

/** Text cues shown together from startTime to endTime (microseconds; -9223372036854775807 is unset). */
class Cue(cues: List<TextCue>, @JvmField val startTime: Long, @JvmField val endTime: Long) {
    @JvmField
    val group: FixedList = ArrayFixedList.copyOf(cues)
}
