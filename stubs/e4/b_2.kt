package e4

/** Stand-in for the Adyen Checkout SDK's "optional for these card brands" address policy (a). */
class b_2(@JvmField val a: List<String>) : d_2()
