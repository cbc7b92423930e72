package ld

import com.adyen.checkout.components.core.Amount
import java.util.Locale

/** Stand-in for the Adyen Checkout SDK's common component params: the shopper locale (a) and the amount (f). */
data class CommonParams(@JvmField val a: Locale, @JvmField val f: Amount?)
