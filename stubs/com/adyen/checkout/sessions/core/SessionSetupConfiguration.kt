package com.adyen.checkout.sessions.core

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import json.JsonUtils
import org.json.JSONObject

/** Stand-in for the Adyen Checkout SDK's SessionSetupConfiguration model, which is not served here. */
class SessionSetupConfiguration(
    @JvmField val enableStoringDetails: Boolean?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            override fun fromJson(json: JSONObject): BaseParcelable =
                SessionSetupConfiguration(JsonUtils.getBooleanOrNull("enableStoringDetails", json))

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject =
                JSONObject().putOpt(
                    "enableStoringDetails",
                    (paymentComponentState as SessionSetupConfiguration).enableStoringDetails,
                )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This stub parcels SERIALIZER's JSON string, unlike the Adyen SDK, which writes the field
        // directly.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
