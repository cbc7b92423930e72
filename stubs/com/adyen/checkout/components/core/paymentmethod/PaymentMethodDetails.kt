package com.adyen.checkout.components.core.paymentmethod

import app.codec.MultiModelCodec
import app.model.PaymentDataHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import json.JsonUtils
import org.json.JSONObject

/**
 * Stand-in for the Adyen Checkout SDK's PaymentMethodDetails model, which is not served here. Its
 * SERIALIZER hands each payment method to the serializer of its "type".
 */
abstract class PaymentMethodDetails(@JvmField val type: String?) : BaseParcelable() {

    companion object {
        private val SERIALIZERS: Map<String, PaymentDetailsParser> = mapOf(
            "eps" to PaymentDataHandler(6),
            "onlineBanking_SK" to PaymentDataHandler(7),
            "entercash" to MultiModelCodec(6),
            "openbanking_UK" to MultiModelCodec(7),
        )

        private fun serializerFor(type: String?): PaymentDetailsParser =
            SERIALIZERS[type] ?: throw IllegalArgumentException("No serializer for payment method type $type")

        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            override fun fromJson(json: JSONObject): BaseParcelable =
                serializerFor(JsonUtils.getStringOrNull("type", json)).fromJson(json)

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject =
                serializerFor((paymentComponentState as PaymentMethodDetails).type).toJson(paymentComponentState)
        }
    }
}
