/*
 * ensurePrepared throws IllegalStateException until groups has been assigned.
 */
package period

import source.TrackGroups

/** One of the periods that a CompositePeriod merges; prepared once its groups are known. */
class ChildPeriod {

    lateinit var groups: TrackGroups

    fun ensurePrepared() {
        check(::groups.isInitialized) { "Period not prepared" }
    }
}
