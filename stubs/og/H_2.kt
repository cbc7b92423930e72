package og

import android.widget.ImageView

/**
 * Stand-in for the Adyen SDK's logo loader (shrunk name), which fetches payment method logos from
 * a server that can't be had: it names the logo it was asked for on the view and loads nothing.
 */
object H_2 {
    fun y(view: ImageView, environment: Any?, paymentMethod: String, logo: String?, size: Any?, defaults: Int) {
        view.contentDescription = logo ?: paymentMethod
    }
}
