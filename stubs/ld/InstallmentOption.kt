package ld

/** Stand-in for the Adyen Checkout SDK's session installment option: the plans (a) and the numbers of installments (c). */
class InstallmentOption(@JvmField val a: List<String>?, @JvmField val c: List<Int>?)
