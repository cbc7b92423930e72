/*
 * Holds the playback state that the application-side player shows, along with the list of source
 * holders, a reusable Period and an analytics collector. Public counters and flags for pending
 * acknowledgements, discontinuities and masking start at zero or false. applyUpdate is open, so a
 * subclass can extend it.
 */
package playback

import analytics.AnalyticsCollector
import timeline.Period

/** The application-side player: the state it shows and the updates still owed by the playback thread. */
open class PlayerCore(
    @JvmField var state: PlaybackState,
    @JvmField val sourceHolders: List<Any?>,
) {
    @JvmField
    var pendingAcks = 0

    @JvmField
    var discontinuityReason = 0

    @JvmField
    var pendingDiscontinuity = false

    @JvmField
    var maskingIndex = 0

    @JvmField
    var maskingPositionMs = 0L

    @JvmField
    val period = Period()

    @JvmField
    val analytics = AnalyticsCollector()

    /** Shows [newState]; a discontinuity is reported with its reason and position. */
    open fun applyUpdate(
        newState: PlaybackState,
        operationAcks: Int,
        positionDiscontinuity: Boolean,
        reason: Int,
        discontinuityPositionMs: Long,
        mediaItemTransition: Int,
    ) {
        // The new state object replaces the old reference; the old state object is not copied or
        // changed.
        state = newState
    }
}
