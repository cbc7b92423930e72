package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's BalanceResult model, which is not served here. */
class BalanceResult(
    @JvmField val balance: Amount,
    @JvmField val transactionLimit: Amount?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(balance, flags)
        dest.writeParcelable(transactionLimit, flags)
    }
}
