package app.integration

/** Stand-in for the Adyen Checkout SDK's default installment options: the values and revolving. */
data class p_2(@JvmField val a: List<Int>, @JvmField val b: Boolean)
