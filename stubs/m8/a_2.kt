package m8

/** Stand-in for the Adyen SDK's voucher information field (shrunk name): label string id a, value b. */
class a_2(@JvmField val a: Int, @JvmField val b: String?)
