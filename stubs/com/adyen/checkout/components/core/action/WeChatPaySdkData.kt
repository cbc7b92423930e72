package com.adyen.checkout.components.core.action

import android.os.Parcel
import app.checkout.dispatch.JsonModelHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's WeChatPaySdkData model; its SERIALIZER is the project's JsonModelHandler(14). */
class WeChatPaySdkData(
    @JvmField val appid: String?,
    @JvmField val noncestr: String?,
    @JvmField val packageValue: String?,
    @JvmField val partnerid: String?,
    @JvmField val prepayid: String?,
    @JvmField val sign: String?,
    @JvmField val timestamp: String?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = JsonModelHandler(14)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels one JSON string, unlike the SDK's @Parcelize model, which writes each field.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
