package app.integration

import com.adyen.checkout.components.core.Amount
import java.util.Locale

/** Stand-in for the Adyen Checkout SDK's installment params: default and per-card options, amount, locale, show amount. */
data class r_2(
    @JvmField val a: p_2?,
    @JvmField val b: List<o_2>,
    @JvmField val c: Amount?,
    @JvmField val d: Locale?,
    @JvmField val e: Boolean,
)
