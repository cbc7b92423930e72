package com.adyen.checkout.components.core.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's StatusRequest model, which is not served here. */
class StatusRequest(
    @JvmField val paymentData: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentData)
    }
}
