package com.adyen.checkout.components.core.internal.data.model

import android.os.Parcel
import app.integration.MultiRoleHandler
import checkout.parser.BaseParcelable
import checkout.parser.PaymentDetailsParser

/** Stand-in for the Adyen Checkout SDK's AnalyticsTrackRequest model; its SERIALIZER is the project's MultiRoleHandler(2). */
class AnalyticsTrackRequest(
    @JvmField val channel: String?,
    @JvmField val platform: String?,
    @JvmField val info: List<AnalyticsTrackInfo>?,
    @JvmField val logs: List<AnalyticsTrackLog>?,
    @JvmField val errors: List<AnalyticsTrackError>?,
) : BaseParcelable() {

    companion object {
        @JvmField
        val SERIALIZER: PaymentDetailsParser = MultiRoleHandler(2)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcels one JSON string, unlike the SDK's @Parcelize model, which writes each field.
        dest.writeString(SERIALIZER.toJson(this).toString())
    }
}
