package com.adyen.checkout.card.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's BinLookupRequest model, which is not served here. */
class BinLookupRequest(
    @JvmField val encryptedBin: String?,
    @JvmField val requestId: String?,
    @JvmField val supportedBrands: List<String>?,
    @JvmField val type: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(encryptedBin)
        dest.writeString(requestId)
        dest.writeStringList(supportedBrands)
        dest.writeString(type)
    }
}
