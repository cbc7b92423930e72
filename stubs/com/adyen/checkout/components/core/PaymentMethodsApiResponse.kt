package com.adyen.checkout.components.core

import android.os.Parcel
import app.checkout.dispatch.ModelHelper
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's PaymentMethodsApiResponse model, which is not served here. */
class PaymentMethodsApiResponse(
    @JvmField val storedPaymentMethods: List<StoredPaymentMethod>?,
    @JvmField val paymentMethods: List<PaymentMethod>?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = ModelHelper(9)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
