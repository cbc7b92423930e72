package app.integration

/** Stand-in for the Adyen Checkout SDK's "optional for these card brands" address field type. */
data class b_2(@JvmField val a: List<String>) : d_2()
