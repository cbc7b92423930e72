package A2

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for androidx ListAdapter (AAR-only, shrunk name): keeps the submitted list as `f`, and
 * is its own list differ `a`.
 */
abstract class T_2<T, VH : RecyclerView.ViewHolder>(@JvmField val diffCallback: DiffUtil.ItemCallback<T>) :
    RecyclerView.Adapter<VH>() {

    @JvmField
    val a: T_2<T, VH> = this

    @JvmField
    var f: List<T> = emptyList()

    /**
     * Replaces f at once, with no diffing and no change notification, unlike ListAdapter.
     */
    fun submitList(list: List<T>?) {
        f = list ?: emptyList()
    }

    override fun getItemCount(): Int = f.size
}
