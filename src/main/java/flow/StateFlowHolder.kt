/*
 * A synchronized single-value cell: currentValue maps the marker back to null, and compareAndSwap
 * replaces the stored value only when it equals expect.
 */
package flow

import sentinels.Sentinels

/** Holds one value that is changed by compare and swap; null is kept as Sentinels.NULL_MARKER. */
class StateFlowHolder<T>(initial: Any?) {

    private var value: Any? = initial ?: Sentinels.NULL_MARKER

    @Synchronized
    fun currentValue(): T = (if (value === Sentinels.NULL_MARKER) null else value) as T

    /** Sets [update] if the value equals [expect]; both are given with null as the marker. */
    @Synchronized
    fun compareAndSwap(expect: Any?, update: Any?): Boolean {
        // Compares with equals, not identity, so an equal but distinct expect object still
        // matches.
        if (value != expect) {
            return false
        }
        value = update
        return true
    }
}
