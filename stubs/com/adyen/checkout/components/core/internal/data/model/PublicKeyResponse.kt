package com.adyen.checkout.components.core.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's PublicKeyResponse model, which is not served here. */
class PublicKeyResponse(
    @JvmField val publicKey: String,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(publicKey)
    }
}
