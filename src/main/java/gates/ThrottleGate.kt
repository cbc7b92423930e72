/*
 * A global switch that any caller can set; isThrottled reports its value.
 */
package gates

/** Holds back crash report clean-up while [throttled] is set; it is clear by default. */
object ThrottleGate {

    @JvmField
    var throttled: Boolean = false

    @JvmStatic
    fun isThrottled(): Boolean = throttled
}
