/*
 * Forwards each observed camera state value to its callback, but only when kind is 0.
 */
package app.plugin.dispatch

import observers.StateCallback

/** Observer of a camera state value; kind 0 forwards each value to [callback]. */
class StateObserver(@JvmField val callback: StateCallback, @JvmField val kind: Int) {
    fun onChanged(value: Any?) {
        if (kind == 0) callback.onChanged(value)
    }
}
