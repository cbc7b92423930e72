package e4

/** Stand-in for the Adyen Checkout SDK's address field policy. */
sealed class d_2
