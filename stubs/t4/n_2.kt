package t4

import com.adyen.checkout.components.core.Amount

/** Stand-in for the Adyen Checkout SDK's CheckoutConfiguration: amount, submit-button flag (f) and the configuration of each payment method type (c). */
class n_2(
    @JvmField val amount: Amount? = null,
    @JvmField val f: Boolean? = null,
    private val configurations: Map<String, Any> = emptyMap(),
) {
    fun c(type: String): Any? = configurations[type]
}
