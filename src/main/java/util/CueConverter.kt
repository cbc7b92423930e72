/*
 * A single-method interface, so a lambda can receive each parsed Cue.
 */
package util

import subtitle.Cue

/** Receives the cues that a parser makes. */
fun interface CueConverter {
    fun accept(cue: Cue)
}
