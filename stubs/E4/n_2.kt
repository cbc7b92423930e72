package E4

/** Stand-in for the Adyen Checkout SDK's session params: the store-field flag (c) and the installment options (d). */
class n_2(@JvmField val c: Boolean?, @JvmField val d: ld.InstallmentOptions)
