/*
 * Implementations supply the current time through currentTimeMillis.
 */
package timing

/** Tells the wall-clock time in milliseconds. */
interface WallClock {
    fun currentTimeMillis(): Long
}
