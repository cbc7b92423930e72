package e4

/** Stand-in for the Adyen Checkout SDK's "fields optional" address policy. */
class c_2 : d_2()
