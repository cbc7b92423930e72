package e4

/** Stand-in for the Adyen Checkout SDK's installment options of one card type (c): the values (a) and revolving (b). */
class CardBasedInstallmentOptions(@JvmField val a: List<Int>, @JvmField val b: Boolean, @JvmField val c: J4.d_2)
