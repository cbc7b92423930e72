package og

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView

/**
 * Stand-in for the Adyen SDK's logo loader (shrunk name), which fetches payment method logos from
 * a server that can't be had: it shows a plain grey placeholder named after the logo asked for.
 */
object H_2 {
    fun y(view: ImageView, environment: Any?, paymentMethod: String, logo: String?, size: Any?, defaults: Int) {
        view.setImageDrawable(ColorDrawable(Color.LTGRAY))
        view.contentDescription = logo ?: paymentMethod
    }
}
