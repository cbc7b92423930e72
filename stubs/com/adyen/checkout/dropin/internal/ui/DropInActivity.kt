package com.adyen.checkout.dropin.internal.ui

import com.adyen.checkout.components.core.PaymentMethod

/** Stand-in for the Adyen drop-in activity: keeps the payment method selected through v(). */
class DropInActivity {
    /**
     * Unlike the SDK's DropInActivity, which is an Android activity, this stub is a plain class
     * that only stores the method passed to v().
     */
    @JvmField
    var selected: PaymentMethod? = null

    fun v(paymentMethod: PaymentMethod) {
        selected = paymentMethod
    }
}
