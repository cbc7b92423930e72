package e4

/** Stand-in for the Adyen Checkout SDK's default installment options: the values (a) and revolving (b). */
class DefaultInstallmentOptions(@JvmField val a: List<Int>, @JvmField val b: Boolean)
