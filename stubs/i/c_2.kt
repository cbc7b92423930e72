package i

import android.content.Context

/** Stand-in for appcompat's AlertController.AlertParams (AAR-only, shrunk name): context a, title d, message f. */
class c_2(@JvmField val a: Context) {
    @JvmField
    var d: CharSequence? = null

    @JvmField
    var f: CharSequence? = null
}
