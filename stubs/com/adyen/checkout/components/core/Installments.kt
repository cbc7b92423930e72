package com.adyen.checkout.components.core

import android.os.Parcel
import app.checkout.dispatch.MultiTypeHelper
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's Installments model, which is not served here. */
class Installments(
    @JvmField val plan: String?,
    @JvmField val value: Int?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = MultiTypeHelper(8)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
