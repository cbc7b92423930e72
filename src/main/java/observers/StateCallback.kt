/*
 * Kind 11 casts the value to Int. Every other kind converts any Number to a Double, so a Float
 * zoom of 0.5f arrives as 0.5.
 */
package observers

import app.plugin.dispatch.StateListener

/** Hands a camera state value to [listener]: kind 11 the torch state, kind 12 the linear zoom. */
class StateCallback(@JvmField val listener: StateListener, @JvmField val kind: Int) {
    fun onChanged(value: Any?) {
        when (kind) {
            11 -> listener.onChanged(value as Int)
            else -> listener.onChanged((value as Number).toDouble())
        }
    }
}
