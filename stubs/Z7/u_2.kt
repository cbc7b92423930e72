package Z7

/** Stand-in for the Adyen Checkout SDK's postal-code-only address params with their field type. */
data class u_2(@JvmField val a: app.integration.d_2) : D.c_2()
