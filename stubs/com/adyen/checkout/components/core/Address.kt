package com.adyen.checkout.components.core

import android.os.Parcel
import app.checkout.dispatch.JsonModelHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's Address model, which is not served here; its SERIALIZER is the project's JsonModelHandler(8). */
class Address(
    @JvmField val city: String?,
    @JvmField val country: String?,
    @JvmField val houseNumberOrName: String?,
    @JvmField val postalCode: String?,
    @JvmField val stateOrProvince: String?,
    @JvmField val street: String?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = JsonModelHandler(8)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
