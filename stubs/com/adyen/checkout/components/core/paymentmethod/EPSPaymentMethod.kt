package com.adyen.checkout.components.core.paymentmethod

/** Stand-in for the Adyen Checkout SDK's EPSPaymentMethod model, which is not served here. */
class EPSPaymentMethod(
    type: String?,
    checkoutAttemptId: String?,
    issuer: String?,
) : IssuerListPaymentMethod(type, checkoutAttemptId, issuer)
