package Z7

/** Stand-in for the Adyen Checkout SDK's lookup address params. */
class s_2 : D.c_2()
