package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import json.JsonUtils
import org.json.JSONObject

/** Stand-in for the Adyen Checkout SDK's OrderRequest model, which is not served here. */
class OrderRequest(
    @JvmField val pspReference: String?,
    @JvmField val orderData: String?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            override fun fromJson(json: JSONObject): BaseParcelable =
                OrderRequest(JsonUtils.getStringOrNull("pspReference", json), JsonUtils.getStringOrNull("orderData", json))

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject {
                val order = paymentComponentState as OrderRequest
                return JSONObject().putOpt("pspReference", order.pspReference).putOpt("orderData", order.orderData)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels the serializer's JSON as one string, while the SDK's @Parcelize model writes
        // each field.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
