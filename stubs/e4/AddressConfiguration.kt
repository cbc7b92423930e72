package e4

/** Stand-in for the Adyen Checkout SDK's address configuration. */
sealed class AddressConfiguration
