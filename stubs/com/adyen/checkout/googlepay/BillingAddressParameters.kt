package com.adyen.checkout.googlepay

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's BillingAddressParameters model, which is not served here. */
class BillingAddressParameters(
    @JvmField val format: String?,
    @JvmField val isPhoneNumberRequired: Boolean,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(format)
        dest.writeInt(if (isPhoneNumberRequired) 1 else 0)
    }
}
