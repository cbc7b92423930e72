package b5

/** Stand-in for an Adyen drop-in payment method row (shrunk name): list index a, name b. */
class t_2(@JvmField val a: Int, @JvmField val b: String)
