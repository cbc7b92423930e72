package com.adyen.checkout.components.core.paymentmethod

/** Stand-in for the Adyen Checkout SDK's OnlineBankingSKPaymentMethod model, which is not served here. */
class OnlineBankingSKPaymentMethod(
    type: String?,
    checkoutAttemptId: String?,
    issuer: String?,
) : IssuerListPaymentMethod(type, checkoutAttemptId, issuer)
