package app.integration

/** Stand-in for the Adyen Checkout SDK's "fields required" address field type; a is its instance. */
class a_2 private constructor() : d_2() {
    companion object {
        @JvmField
        val a = a_2()
    }
}
