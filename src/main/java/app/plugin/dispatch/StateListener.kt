/*
 * Callback for a camera state's numeric value, such as the torch state or zoom.
 */
package app.plugin.dispatch

/** Receives camera state: the torch state or the linear zoom. */
interface StateListener {
    fun onChanged(value: Number)
}
