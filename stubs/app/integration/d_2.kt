package app.integration

/** Stand-in for the Adyen Checkout SDK's address field type of the card component. */
sealed class d_2
