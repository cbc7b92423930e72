package app.integration

/** Stand-in for the Adyen Checkout SDK's CVC field visibility. */
enum class e_2 { ALWAYS_SHOW, ALWAYS_HIDE }
