package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's Address model, which is not served here; no member is read yet. */
class Address : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
