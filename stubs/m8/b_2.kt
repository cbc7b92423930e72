package m8

/** Stand-in for the Adyen SDK's voucher output data (shrunk name): reference d. */
class b_2(@JvmField val d: String?)
