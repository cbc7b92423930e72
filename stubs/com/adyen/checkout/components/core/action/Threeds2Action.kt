package com.adyen.checkout.components.core.action

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's Threeds2Action model, which is not served here. */
class Threeds2Action(
    @JvmField val type: String?,
    @JvmField val paymentData: String?,
    @JvmField val paymentMethodType: String?,
    @JvmField val token: String?,
    @JvmField val subtype: String?,
    @JvmField val authorisationToken: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(paymentData)
        dest.writeString(paymentMethodType)
        dest.writeString(token)
        dest.writeString(subtype)
        dest.writeString(authorisationToken)
    }
}
