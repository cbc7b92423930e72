package app.integration

/** Stand-in for the Adyen Checkout SDK's installment options of one card type. */
data class o_2(@JvmField val a: List<Int>, @JvmField val b: Boolean, @JvmField val c: J4.d_2)
