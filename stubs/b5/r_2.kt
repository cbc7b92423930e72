package b5

/** Stand-in for an Adyen drop-in list option (shrunk name): its type a. */
class r_2(@JvmField val a: Int)
