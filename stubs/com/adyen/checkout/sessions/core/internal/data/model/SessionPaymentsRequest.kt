package com.adyen.checkout.sessions.core.internal.data.model

import android.os.Parcel
import checkout.parser.BaseParcelable
import com.adyen.checkout.components.core.PaymentComponentData
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails

/** Stand-in for the Adyen Checkout SDK's SessionPaymentsRequest model, which is not served here. */
class SessionPaymentsRequest(
    @JvmField val sessionData: String,
    @JvmField val paymentComponentData: PaymentComponentData<out PaymentMethodDetails>,
) : BaseParcelable() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sessionData)
        dest.writeParcelable(paymentComponentData, flags)
    }
}
