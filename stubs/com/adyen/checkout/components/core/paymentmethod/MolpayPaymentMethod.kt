package com.adyen.checkout.components.core.paymentmethod

import android.os.Parcel
import app.integration.MultiRoleHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's MolpayPaymentMethod model; its SERIALIZER is the project's MultiRoleHandler(7). */
class MolpayPaymentMethod(
    type: String?,
    checkoutAttemptId: String?,
    issuer: String?,
) : IssuerListPaymentMethod(type, checkoutAttemptId, issuer) {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = MultiRoleHandler(7)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
