package com.adyen.checkout.googlepay.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's TransactionInfoModel model, which is not served here. */
class TransactionInfoModel(
    @JvmField val currencyCode: String?,
    @JvmField val countryCode: String?,
    @JvmField val transactionId: String?,
    @JvmField val totalPriceStatus: String?,
    @JvmField val totalPrice: String?,
    @JvmField val totalPriceLabel: String?,
    @JvmField val checkoutOption: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(countryCode)
        dest.writeString(transactionId)
        dest.writeString(totalPriceStatus)
        dest.writeString(totalPrice)
        dest.writeString(totalPriceLabel)
        dest.writeString(checkoutOption)
    }
}
