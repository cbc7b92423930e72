package e4

/** Stand-in for the Adyen Checkout SDK's Korean card (KCP) fields visibility. */
enum class s_2 { SHOW, HIDE }
