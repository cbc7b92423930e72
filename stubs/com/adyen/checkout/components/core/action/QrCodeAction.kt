package com.adyen.checkout.components.core.action

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's QrCodeAction model, which is not served here. */
class QrCodeAction(
    @JvmField val type: String?,
    @JvmField val paymentData: String?,
    @JvmField val paymentMethodType: String?,
    @JvmField val qrCodeData: String?,
    @JvmField val url: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(paymentData)
        dest.writeString(paymentMethodType)
        dest.writeString(qrCodeData)
        dest.writeString(url)
    }
}
