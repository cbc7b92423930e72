package e4

/** Stand-in for the Adyen Checkout SDK's full address form: default country (a), supported countries (b), field policy (c). */
class e_2(@JvmField val a: String?, @JvmField val b: List<String>, @JvmField val c: d_2) : AddressConfiguration()
