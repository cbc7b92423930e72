package com.adyen.checkout.sessions.core

import android.os.Parcel
import checkout.parser.BaseParcelable
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.PaymentMethodsApiResponse

/** Stand-in for the Adyen Checkout SDK's SessionSetupResponse model, which is not served here. */
class SessionSetupResponse(
    @JvmField val id: String,
    @JvmField val sessionData: String,
    @JvmField val amount: Amount?,
    @JvmField val expiresAt: String,
    @JvmField val paymentMethodsApiResponse: PaymentMethodsApiResponse?,
    @JvmField val returnUrl: String?,
    @JvmField val configuration: SessionSetupConfiguration?,
    @JvmField val shopperLocale: String?,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(sessionData)
        dest.writeParcelable(amount, flags)
        dest.writeString(expiresAt)
        dest.writeParcelable(paymentMethodsApiResponse, flags)
        dest.writeString(returnUrl)
        dest.writeParcelable(configuration, flags)
        dest.writeString(shopperLocale)
    }
}
