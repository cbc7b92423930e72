/*
 * pendingChildren starts at the child count; trackGroups is lateinit, so reading it before it is
 * assigned throws.
 */
package period

import source.TrackGroups

/** A period that merges its children's track groups once every child is prepared. */
class CompositePeriod(@JvmField val callback: PeriodCallback, @JvmField val children: Array<ChildPeriod>) {

    @JvmField
    var pendingChildren = children.size

    lateinit var trackGroups: TrackGroups
}
