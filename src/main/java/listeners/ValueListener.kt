/*
 * A callback that receives one int value per call.
 */
package listeners

interface ValueListener {
    fun onValue(value: Int)
}
