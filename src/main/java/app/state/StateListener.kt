/*
 * Callback for a model's state changes, with a query for which states it handles.
 */
package app.state

/** Told of a model's state changes, for the states it supports. */
interface StateListener {
    fun onStateChanged(state: ModelState, enabled: Boolean)

    fun isSupported(state: ModelState): Boolean
}
