package B7

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.adyen.checkout.ui.core.internal.ui.view.RoundCornerImageView

/**
 * Stand-in for the Adyen SDK's payment option row binding (shrunk name): the row b, its logo c and
 * its name d, built in code.
 */
class N_2(@JvmField val b: View, @JvmField val c: View, @JvmField val d: View) {
    companion object {
        @JvmStatic
        fun C(inflater: LayoutInflater, parent: ViewGroup): N_2 {
            val row = LinearLayout(inflater.context)
            val logo = RoundCornerImageView(inflater.context)
            val name = AppCompatTextView(inflater.context)
            row.addView(logo)
            row.addView(name)
            return N_2(row, logo, name)
        }
    }
}
