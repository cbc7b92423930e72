package J4

/** Stand-in for the Adyen Checkout SDK's card type: a is its brand name. */
data class d_2(@JvmField val a: String)
