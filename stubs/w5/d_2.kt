package w5

import android.content.Context
import android.view.View

/**
 * Stand-in for the Adyen SDK's pay button (shrunk name): d is pressed, e is submitting, and a()
 * turns it on or off.
 */
open class d_2(context: Context) : View(context) {
    @JvmField
    var d = false

    @JvmField
    var e = false

    companion object {
        @JvmStatic
        fun a(button: d_2, enabled: Boolean) {
            button.isEnabled = enabled
        }
    }
}
