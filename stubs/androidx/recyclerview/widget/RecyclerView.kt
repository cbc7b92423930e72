/*
 * RecyclerView here is no view, whereas androidx's RecyclerView extends ViewGroup.
 */
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

/** Stand-in for androidx RecyclerView (AAR-only): made from a Context as the real view is, and its ViewHolder and Adapter types. */
class RecyclerView(context: Context) {

    abstract class ViewHolder(@JvmField val itemView: View)

    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

        abstract fun onBindViewHolder(holder: VH, position: Int)

        abstract fun getItemCount(): Int
    }
}
