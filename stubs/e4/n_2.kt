package e4

import J4.d_2

/** Stand-in for the Adyen Checkout SDK's CardConfiguration; r is the default list of supported cards. */
class n_2(
    @JvmField val f: Boolean? = null,
    @JvmField val g: Boolean? = null,
    @JvmField val h: List<d_2>? = null,
    @JvmField val i: String? = null,
    @JvmField val j: Boolean? = null,
    @JvmField val k: Boolean? = null,
    @JvmField val l: Boolean? = null,
    @JvmField val m: t_2? = null,
    @JvmField val n: s_2? = null,
    @JvmField val o: InstallmentConfiguration? = null,
    @JvmField val p: AddressConfiguration? = null,
) {
    companion object {
        @JvmField
        val r: List<d_2> = listOf(d_2("visa"), d_2("mc"), d_2("amex"))
    }
}
