package com.adyen.checkout.sessions.core.internal.data.model

import android.os.Parcel
import app.integration.MultiRoleHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser
import com.adyen.checkout.components.core.OrderResponse
import com.adyen.checkout.components.core.action.Action

/** Stand-in for the Adyen Checkout SDK's SessionDetailsResponse model; its SERIALIZER is the project's MultiRoleHandler(4). */
class SessionDetailsResponse(
    @JvmField val sessionData: String,
    @JvmField val status: String?,
    @JvmField val resultCode: String?,
    @JvmField val action: Action?,
    @JvmField val sessionResult: String?,
    @JvmField val order: OrderResponse?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = MultiRoleHandler(4)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This stub parcels a single JSON string, unlike the Adyen SDK's field-by-field parcel.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
