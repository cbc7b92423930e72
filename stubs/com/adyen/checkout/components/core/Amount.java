package com.adyen.checkout.components.core;

import android.os.Parcel;

import checkout.parser.BaseParcelable;

/** Stand-in for the Adyen Checkout SDK's Amount model, which is not served here. */
public class Amount extends BaseParcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
