package com.adyen.checkout.components.core.paymentmethod

/** Stand-in for the Adyen Checkout SDK's OpenBankingPaymentMethod model, which is not served here. */
class OpenBankingPaymentMethod(
    type: String?,
    checkoutAttemptId: String?,
    issuer: String?,
) : IssuerListPaymentMethod(type, checkoutAttemptId, issuer)
