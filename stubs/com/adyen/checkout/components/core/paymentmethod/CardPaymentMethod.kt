package com.adyen.checkout.components.core.paymentmethod

import android.os.Parcel
import app.integration.MultiRoleHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's CardPaymentMethod model; its SERIALIZER is the project's MultiRoleHandler(6). */
class CardPaymentMethod(
    type: String?,
    @JvmField val checkoutAttemptId: String?,
    @JvmField val encryptedCardNumber: String?,
    @JvmField val encryptedExpiryMonth: String?,
    @JvmField val encryptedExpiryYear: String?,
    @JvmField val encryptedSecurityCode: String?,
    @JvmField val encryptedPassword: String?,
    @JvmField val holderName: String?,
    @JvmField val storedPaymentMethodId: String?,
    @JvmField val taxNumber: String?,
    @JvmField val brand: String?,
    @JvmField val threeDS2SdkVersion: String?,
    @JvmField val fundingSource: String?,
) : PaymentMethodDetails(type) {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = MultiRoleHandler(6)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Unlike the Adyen SDK's Parcelize model, which parcels each field, this stub writes one
        // JSON string.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
