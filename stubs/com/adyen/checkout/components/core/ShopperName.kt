package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's ShopperName model, which is not served here; no member is read yet. */
class ShopperName : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
