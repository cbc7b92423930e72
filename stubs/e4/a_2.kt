package e4

/** Stand-in for the Adyen Checkout SDK's "fields required" address policy. */
class a_2 : d_2()
