/*
 * Notifies an observer of changes, can be finished, and makes an OrderedRange from two ints.
 */
package output

interface DataProvider {
    fun notifyChanged(observer: DataObserver?)

    fun finish()

    fun createRange(first: Int, second: Int): OrderedRange
}
