package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's AppData model, which is not served here. */
class AppData(
    @JvmField val id: String?,
    @JvmField val name: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }
}
