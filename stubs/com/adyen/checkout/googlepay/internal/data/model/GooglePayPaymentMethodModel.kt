package com.adyen.checkout.googlepay.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import org.json.JSONObject

/** Stand-in for the Adyen Checkout SDK's Google Pay payment method model: keeps the JSON it was read from. */
class GooglePayPaymentMethodModel(@JvmField val json: JSONObject) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            // Keeps raw JSON, where the SDK's model has typed type and parameters fields.
            override fun fromJson(json: JSONObject): BaseParcelable = GooglePayPaymentMethodModel(JSONObject(json.toString()))

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject =
                JSONObject((paymentComponentState as GooglePayPaymentMethodModel).json.toString())
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json.toString())
    }
}
