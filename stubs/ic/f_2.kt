package ic

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/** Stand-in for the Adyen SDK's information field binding (shrunk name): the row and its views. */
class f_2(@JvmField val a: LinearLayout, @JvmField val b: View, @JvmField val c: TextView, @JvmField val d: TextView)
