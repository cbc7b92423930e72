package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/** Stand-in for androidx RecyclerView (AAR-only): a plain ViewGroup, with its ViewHolder and Adapter types. */
open class RecyclerView(context: Context) : FrameLayout(context) {

    abstract class ViewHolder(@JvmField val itemView: View)

    abstract class Adapter<VH : ViewHolder> {
        abstract fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH

        abstract fun onBindViewHolder(holder: VH, position: Int)

        abstract fun getItemCount(): Int
    }
}
