package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import org.json.JSONObject

/** Stand-in for the Adyen Checkout SDK's order response: keeps the JSON it was read from. */
class OrderResponse(@JvmField val json: JSONObject) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            // Keeps raw JSON, where the SDK's OrderResponse has typed pspReference and orderData
            // fields.
            override fun fromJson(json: JSONObject): BaseParcelable = OrderResponse(JSONObject(json.toString()))

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject =
                JSONObject((paymentComponentState as OrderResponse).json.toString())
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json.toString())
    }
}
