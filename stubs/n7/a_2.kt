package n7

/** Stand-in for the Adyen SDK's QR code output data (shrunk name): payment method b, Pix code c. */
class a_2(@JvmField val b: String?, @JvmField val c: String?)
