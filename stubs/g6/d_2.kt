package g6

/** Stand-in for the Adyen SDK's payment option item (shrunk name): id a, name b, environment c. */
class d_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Any?)
