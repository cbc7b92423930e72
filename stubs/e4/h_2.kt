package e4

/** Stand-in for the Adyen Checkout SDK's postal-code-only address form with its field policy (a). */
class h_2(@JvmField val a: d_2) : AddressConfiguration()
