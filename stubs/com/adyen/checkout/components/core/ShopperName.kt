package com.adyen.checkout.components.core

import android.os.Parcel
import app.checkout.dispatch.CodecHelper
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's ShopperName model, which is not served here. */
class ShopperName(
    @JvmField val firstName: String?,
    @JvmField val infix: String?,
    @JvmField val lastName: String?,
    @JvmField val gender: String?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = CodecHelper(9)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
