package com.adyen.checkout.components.core.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import org.json.JSONObject

/** Stand-in for the Adyen Checkout SDK's analytics track log entry: keeps the JSON it was read from. */
class AnalyticsTrackLog(@JvmField val json: JSONObject) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            override fun fromJson(json: JSONObject): BaseParcelable = AnalyticsTrackLog(JSONObject(json.toString()))

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject =
                JSONObject((paymentComponentState as AnalyticsTrackLog).json.toString())
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json.toString())
    }
}
