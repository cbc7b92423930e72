package com.adyen.checkout.adyen3ds2.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's SubmitFingerprintRequest model, which is not served here. */
class SubmitFingerprintRequest(
    @JvmField val encodedFingerprint: String?,
    @JvmField val paymentData: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encodedFingerprint)
        dest.writeString(paymentData)
    }
}
