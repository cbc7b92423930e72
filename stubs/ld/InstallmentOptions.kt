package ld

/** Stand-in for the Adyen Checkout SDK's session installment options: options by brand (a) and whether to show the amount (b). */
class InstallmentOptions(@JvmField val a: Map<String, InstallmentOption?>?, @JvmField val b: Boolean?)
