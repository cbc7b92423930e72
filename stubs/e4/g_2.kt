package e4

/** Stand-in for the Adyen Checkout SDK's "no address" configuration; a is its instance. */
class g_2 private constructor() : AddressConfiguration() {
    companion object {
        @JvmField
        val a = g_2()
    }
}
