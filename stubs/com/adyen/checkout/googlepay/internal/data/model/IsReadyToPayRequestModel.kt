package com.adyen.checkout.googlepay.internal.data.model

import android.os.Parcel
import app.integration.MultiRoleHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's IsReadyToPayRequestModel model; its SERIALIZER is the project's MultiRoleHandler(3). */
class IsReadyToPayRequestModel(
    @JvmField val apiVersion: Int,
    @JvmField val apiVersionMinor: Int,
    @JvmField val allowedPaymentMethods: List<GooglePayPaymentMethodModel>?,
    @JvmField val isExistingPaymentMethodRequired: Boolean,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = MultiRoleHandler(3)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This stub parcels one JSON string, while the Adyen SDK parcels each field.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
