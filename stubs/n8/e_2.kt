package n8

import android.content.Context
import android.view.View

/** Stand-in for the Adyen SDK's voucher view (shrunk name): r is its localized context. */
open class e_2(context: Context, @JvmField val r: Context) : View(context)
