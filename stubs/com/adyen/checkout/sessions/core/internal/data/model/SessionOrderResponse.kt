package com.adyen.checkout.sessions.core.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's SessionOrderResponse model, which is not served here. */
class SessionOrderResponse(
    @JvmField val sessionData: String,
    @JvmField val orderData: String,
    @JvmField val pspReference: String,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionData)
        dest.writeString(orderData)
        dest.writeString(pspReference)
    }
}
