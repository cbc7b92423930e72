package com.adyen.checkout.components.core;

import android.os.Parcel;

import checkout.parser.BaseParcelable;

/** Stand-in for the Adyen Checkout SDK's PaymentMethod model, which is not served here. */
public class PaymentMethod extends BaseParcelable {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
