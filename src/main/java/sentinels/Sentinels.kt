/*
 * NULL_MARKER is a unique object, equal only to itself, so it never matches a real value.
 */
package sentinels

object Sentinels {

    /** Stands for null where null can't be stored. */
    @JvmField
    val NULL_MARKER = Any()
}
