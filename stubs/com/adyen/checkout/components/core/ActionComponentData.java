package com.adyen.checkout.components.core;

import org.json.JSONObject;

/** Stand-in for the Adyen Checkout SDK's ActionComponentData: the payment data and the action's details. */
public class ActionComponentData {
    private final String paymentData;
    private final JSONObject details;

    public ActionComponentData(String paymentData, JSONObject details) {
        this.paymentData = paymentData;
        this.details = details;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public JSONObject getDetails() {
        return details;
    }
}
