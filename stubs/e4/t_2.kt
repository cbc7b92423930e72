package e4

/** Stand-in for the Adyen Checkout SDK's social security number field visibility. */
enum class t_2 { SHOW, HIDE }
