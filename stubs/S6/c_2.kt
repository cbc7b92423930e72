package S6

import B7.N_2
import androidx.recyclerview.widget.RecyclerView

/** Stand-in for the Adyen SDK's payment option view holder (shrunk name): keeps its binding a. */
class c_2(@JvmField val a: N_2) : RecyclerView.ViewHolder(a.b)
