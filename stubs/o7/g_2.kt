package o7

import android.content.Context
import android.view.View

/** Stand-in for the Adyen SDK's Pix code view (shrunk name): b is its localized context. */
open class g_2(context: Context, @JvmField val b: Context) : View(context)
