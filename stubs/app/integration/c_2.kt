package app.integration

/** Stand-in for the Adyen Checkout SDK's "fields optional" address field type; a is its instance. */
class c_2 private constructor() : d_2() {
    companion object {
        @JvmField
        val a = c_2()
    }
}
