/*
 * @Volatile makes a value written on one thread visible to readers on another.
 */
package mediautil

/** Holds the current value of an observed setting, such as the network type. */
class ValueProvider(@Volatile @JvmField var value: Int = 0) {
    fun currentValue(): Int = value
}
