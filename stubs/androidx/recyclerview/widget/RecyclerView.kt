package androidx.recyclerview.widget

import android.view.View
import android.view.ViewGroup

/** Stand-in for androidx RecyclerView (AAR-only): its ViewHolder and Adapter types. */
class RecyclerView private constructor() {

    abstract class ViewHolder(@JvmField val itemView: View)

    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

        abstract fun onBindViewHolder(holder: VH, position: Int)

        abstract fun getItemCount(): Int
    }
}
