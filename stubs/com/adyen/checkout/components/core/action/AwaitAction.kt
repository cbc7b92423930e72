package com.adyen.checkout.components.core.action

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's AwaitAction model, which is not served here. */
class AwaitAction(
    @JvmField val type: String?,
    @JvmField val paymentData: String?,
    @JvmField val paymentMethodType: String?,
    @JvmField val url: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(paymentData)
        dest.writeString(paymentMethodType)
        dest.writeString(url)
    }
}
