package e4

/** Stand-in for the Adyen Checkout SDK's lookup address form. */
class f_2 : AddressConfiguration()
