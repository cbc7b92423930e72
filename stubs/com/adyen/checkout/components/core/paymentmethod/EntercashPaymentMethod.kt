package com.adyen.checkout.components.core.paymentmethod

/** Stand-in for the Adyen Checkout SDK's EntercashPaymentMethod model, which is not served here. */
class EntercashPaymentMethod(
    type: String?,
    checkoutAttemptId: String?,
    issuer: String?,
) : IssuerListPaymentMethod(type, checkoutAttemptId, issuer)
