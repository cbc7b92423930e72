package com.adyen.checkout.components.core

import android.os.Parcel
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import org.json.JSONObject

/**
 * Stand-in for the Adyen Checkout SDK's PaymentComponentData model, which is not served here. Its
 * SERIALIZER reads and writes the payment method and the plain fields; the order, amount,
 * address, shopper name and installments models have no members to read yet and stay null.
 */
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
        private fun string(key: String, json: JSONObject): String? = if (json.isNull(key)) null else json.getString(key)

        private fun flag(key: String, json: JSONObject): Boolean? = if (json.isNull(key)) null else json.getBoolean(key)

        @JvmField
        val SERIALIZER: PaymentDetailsParser = object : PaymentDetailsParser {
            override fun fromJson(json: JSONObject): BaseParcelable = PaymentComponentData(
                json.optJSONObject("paymentMethod")?.let { PaymentMethodDetails.SERIALIZER.fromJson(it) as PaymentMethodDetails },
                null,
                null,
                flag("storePaymentMethod", json),
                string("shopperReference", json),
                null,
                null,
                null,
                string("telephoneNumber", json),
                string("shopperEmail", json),
                string("dateOfBirth", json),
                string("socialSecurityNumber", json),
                null,
                flag("supportNativeRedirect", json),
            )

            override fun toJson(paymentComponentState: BaseParcelable): JSONObject {
                val data = paymentComponentState as PaymentComponentData<*>
                return JSONObject()
                    .putOpt("paymentMethod", data.paymentMethod?.let { PaymentMethodDetails.SERIALIZER.toJson(it) })
                    .putOpt("storePaymentMethod", data.storePaymentMethod)
                    .putOpt("shopperReference", data.shopperReference)
                    .putOpt("telephoneNumber", data.telephoneNumber)
                    .putOpt("shopperEmail", data.shopperEmail)
                    .putOpt("dateOfBirth", data.dateOfBirth)
                    .putOpt("socialSecurityNumber", data.socialSecurityNumber)
                    .putOpt("supportNativeRedirect", data.supportNativeRedirect)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
