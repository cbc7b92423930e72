package eb

import android.view.View
import android.view.ViewGroup

/** Stand-in for androidx ViewBindings (AAR-only, shrunk name): finds a view below a root's children. */
object d_2 {
    @JvmStatic
    fun j(root: View, id: Int): View? {
        if (root !is ViewGroup) return null
        for (index in 0 until root.childCount) {
            root.getChildAt(index).findViewById<View>(id)?.let { return it }
        }
        return null
    }
}
