/*
 * Holds one value and pushes each posted value to every registered observer. An observer that
 * registers after a value exists receives that value at once.
 */
package observers

import androidx.lifecycle.LifecycleOwner
import app.plugin.dispatch.StateObserver

/** An observable value: observers get the current value when they attach and every later one. */
class LiveState {
    private var value: Any? = null
    private val observers = ArrayList<StateObserver>()

    /** Observes the value on behalf of [owner]. */
    fun observe(owner: LifecycleOwner, observer: StateObserver) {
        observers.add(observer)
        // A null value is not replayed to a new observer, but post does deliver a posted null.
        if (value != null) observer.onChanged(value)
    }

    /** The current value, or null before the first one. */
    fun getValue(): Any? = value

    fun post(newValue: Any?) {
        value = newValue
        // The loop runs over a copy, so an observer that registers during a callback does not
        // disturb the iteration.
        for (observer in ArrayList(observers)) observer.onChanged(newValue)
    }
}
