package com.adyen.checkout.components.core.action;

/** Stand-in for the Adyen Checkout SDK's Action: the payment data it carries. */
public class Action {
    private final String paymentData;

    public Action(String paymentData) {
        this.paymentData = paymentData;
    }

    public String getPaymentData() {
        return paymentData;
    }
}
