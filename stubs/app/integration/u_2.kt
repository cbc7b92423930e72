package app.integration

/** Stand-in for the Adyen Checkout SDK's stored-card CVC field visibility. */
enum class u_2 { SHOW, HIDE }
