package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import json.JsonUtils
import org.json.JSONObject
import serialization.SerializationUtils

/** Stand-in for the Adyen Checkout SDK's PaymentComponentData model, which is not served here. */
class PaymentComponentData<T : PaymentMethodDetails>(
    @JvmField val paymentMethod: T?,
    @JvmField val order: OrderRequest?,
    @JvmField val amount: Amount?,
    @JvmField val storePaymentMethod: Boolean?,
    @JvmField val shopperReference: String?,
    @JvmField val billingAddress: Address?,
    @JvmField val deliveryAddress: Address?,
    @JvmField val shopperName: ShopperName?,
    @JvmField val telephoneNumber: String?,
    @JvmField val shopperEmail: String?,
    @JvmField val dateOfBirth: String?,
    @JvmField val socialSecurityNumber: String?,
    @JvmField val installments: Installments?,
    @JvmField val supportNativeRedirect: Boolean?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            override fun fromJson(json: JSONObject): BaseParcelable = PaymentComponentData<PaymentMethodDetails>(
                SerializationUtils.deserializeObject(json.optJSONObject("paymentMethod"), PaymentMethodDetails.SERIALIZER),
                SerializationUtils.deserializeObject(json.optJSONObject("order"), OrderRequest.SERIALIZER),
                SerializationUtils.deserializeObject(json.optJSONObject("amount"), Amount.SERIALIZER),
                JsonUtils.getBooleanOrNull("storePaymentMethod", json),
                JsonUtils.getStringOrNull("shopperReference", json),
                SerializationUtils.deserializeObject(json.optJSONObject("billingAddress"), Address.SERIALIZER),
                SerializationUtils.deserializeObject(json.optJSONObject("deliveryAddress"), Address.SERIALIZER),
                SerializationUtils.deserializeObject(json.optJSONObject("shopperName"), ShopperName.SERIALIZER),
                JsonUtils.getStringOrNull("telephoneNumber", json),
                JsonUtils.getStringOrNull("shopperEmail", json),
                JsonUtils.getStringOrNull("dateOfBirth", json),
                JsonUtils.getStringOrNull("socialSecurityNumber", json),
                SerializationUtils.deserializeObject(json.optJSONObject("installments"), Installments.SERIALIZER),
                JsonUtils.getBooleanOrNull("supportNativeRedirect", json),
            )

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject {
                val data = paymentComponentState as PaymentComponentData<*>
                return JSONObject()
                    .putOpt("paymentMethod", SerializationUtils.serializeObject(data.paymentMethod, PaymentMethodDetails.SERIALIZER))
                    .putOpt("order", SerializationUtils.serializeObject(data.order, OrderRequest.SERIALIZER))
                    .putOpt("amount", SerializationUtils.serializeObject(data.amount, Amount.SERIALIZER))
                    .putOpt("storePaymentMethod", data.storePaymentMethod)
                    .putOpt("shopperReference", data.shopperReference)
                    .putOpt("billingAddress", SerializationUtils.serializeObject(data.billingAddress, Address.SERIALIZER))
                    .putOpt("deliveryAddress", SerializationUtils.serializeObject(data.deliveryAddress, Address.SERIALIZER))
                    .putOpt("shopperName", SerializationUtils.serializeObject(data.shopperName, ShopperName.SERIALIZER))
                    .putOpt("telephoneNumber", data.telephoneNumber)
                    .putOpt("shopperEmail", data.shopperEmail)
                    .putOpt("dateOfBirth", data.dateOfBirth)
                    .putOpt("socialSecurityNumber", data.socialSecurityNumber)
                    .putOpt("installments", SerializationUtils.serializeObject(data.installments, Installments.SERIALIZER))
                    .putOpt("supportNativeRedirect", data.supportNativeRedirect)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
