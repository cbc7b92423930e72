package n8

import android.content.Context
import android.view.View

/** Stand-in for the Adyen SDK's voucher save view (shrunk name). */
open class g_2(context: Context) : View(context)
