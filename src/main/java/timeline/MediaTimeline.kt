/*
 * SinglePeriodTimeline is never empty and answers only for its own key: fillPeriod writes offsetMs
 * into the caller's Period and returns that same object.
 */
package timeline

/** A timeline of media periods. */
abstract class MediaTimeline {
    abstract fun isEmpty(): Boolean

    /** Fills [period] for the period with [key]; null when this timeline has no such period. */
    abstract fun fillPeriod(key: Any?, period: Period): Any?
}

/** A period's place in its window. */
class Period {
    @JvmField
    var offset: Long = 0L
}

/** A timeline with one period, [offsetMs] into its window. */
class SinglePeriodTimeline(@JvmField val key: Any?, @JvmField val offsetMs: Long) : MediaTimeline() {
    override fun isEmpty(): Boolean = false

    override fun fillPeriod(key: Any?, period: Period): Any? {
        // Keys are compared with equals, so an equal but distinct key also matches.
        if (key != this.key) return null
        period.offset = offsetMs
        return period
    }
}
