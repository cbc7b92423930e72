package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import json.JsonUtils
import org.json.JSONObject

/** Stand-in for the Adyen Checkout SDK's Address model, which is not served here. */
class Address(
    @JvmField val city: String?,
    @JvmField val country: String?,
    @JvmField val houseNumberOrName: String?,
    @JvmField val postalCode: String?,
    @JvmField val stateOrProvince: String?,
    @JvmField val street: String?,
) : BaseParcelable() {

    companion object {
        private val KEYS = listOf("city", "country", "houseNumberOrName", "postalCode", "stateOrProvince", "street")

        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            override fun fromJson(json: JSONObject): BaseParcelable {
                val v = KEYS.map { JsonUtils.getStringOrNull(it, json) }
                return Address(v[0], v[1], v[2], v[3], v[4], v[5])
            }

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject {
                val a = paymentComponentState as Address
                val values = listOf(a.city, a.country, a.houseNumberOrName, a.postalCode, a.stateOrProvince, a.street)
                return JSONObject().apply { KEYS.forEachIndexed { i, key -> putOpt(key, values[i]) } }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
