package com.adyen.checkout.components.core.action

import android.os.Parcel
import checkout.parser.BaseParcelable

/** Stand-in for the Adyen Checkout SDK's RedirectAction model, which is not served here. */
class RedirectAction : BaseParcelable() {

    /**
     * Writes nothing to the parcel, unlike the SDK's RedirectAction, which carries fields such as
     * its url.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }
}
