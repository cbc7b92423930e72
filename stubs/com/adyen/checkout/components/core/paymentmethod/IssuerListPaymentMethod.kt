package com.adyen.checkout.components.core.paymentmethod

import android.os.Parcel

/** Stand-in for the Adyen Checkout SDK's base of the payment methods that pick an issuer from a list. */
abstract class IssuerListPaymentMethod(
    type: String?,
    @JvmField val checkoutAttemptId: String?,
    @JvmField val issuer: String?,
) : PaymentMethodDetails(type) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(checkoutAttemptId)
        dest.writeString(issuer)
    }
}
