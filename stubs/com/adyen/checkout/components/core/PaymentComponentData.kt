package com.adyen.checkout.components.core

import android.os.Parcel
import app.checkout.dispatch.JsonModelHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

/** Stand-in for the Adyen Checkout SDK's PaymentComponentData model, which is not served here; its SERIALIZER is the project's JsonModelHandler(9). */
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
        val SERIALIZER: PaymentDetailsParser = JsonModelHandler(9)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels the serializer's JSON as one string, while the SDK's @Parcelize model writes
        // each field separately.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
