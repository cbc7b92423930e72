package o7

import android.content.Context
import android.view.View

/** Stand-in for the Adyen SDK's QR code view (shrunk name). */
open class d_2(context: Context) : View(context)
