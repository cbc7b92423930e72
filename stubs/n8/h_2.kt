package n8

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import ic.f_2

/** Stand-in for the Adyen SDK's information field view holder (shrunk name): binding a, localized context b. */
class h_2(@JvmField val a: f_2, @JvmField val b: Context) : RecyclerView.ViewHolder(a.a)
