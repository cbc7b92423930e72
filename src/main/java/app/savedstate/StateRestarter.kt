/*
 * Supplies a Bundle of saved state through a(), in one of two modes fixed by which constructor
 * ran. The registry constructor keeps a set of class names and hands itself to the registry under
 * "androidx.savedstate.Restarter". The activity constructor writes the activity delegate's state
 * instead.
 */
package app.savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import i.h_2

/**
 * Kind 0 saves the collected class names under "classes_to_restore";
 * kind 1 saves the state of the activity's delegate.
 */
class StateRestarter : B2.d_2 {
    val kind: Int
    val target: Any

    constructor(registry: SavedStateRegistry) {
        kind = 0
        target = LinkedHashSet<String>()
        // The registry gets this instance only after kind and target are set.
        registry.c("androidx.savedstate.Restarter", this)
    }

    constructor(activity: h_2) {
        kind = 1
        target = activity
    }

    override fun a(): Bundle = when (kind) {
        0 -> {
            val bundle = H9.g_2.g()
            val list = (target as LinkedHashSet<String>).toList()
            bundle.putStringArrayList(
                "classes_to_restore",
                list as? ArrayList<String> ?: ArrayList(list)
            )
            bundle
        }
        else -> {
            val bundle = Bundle()
            (target as h_2).getDelegate().w(bundle)
            bundle
        }
    }

}
