package Z7

/** Stand-in for the Adyen Checkout SDK's "no address" params; d is its instance. */
class t_2 private constructor() : D.c_2() {
    companion object {
        @JvmField
        val d = t_2()
    }
}
