package com.adyen.checkout.components.core

/** Stand-in for the Adyen SDK's PaymentComponentData: the payment method details a component made. */
data class PaymentComponentData<T>(val paymentMethod: T?)
