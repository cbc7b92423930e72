package Z7

/** Stand-in for the Adyen Checkout SDK's full address params: default country, supported countries, field type. */
data class r_2(@JvmField val a: String?, @JvmField val b: List<String>, @JvmField val c: app.integration.d_2) : D.c_2()
