package app.checkout.dispatch

/** The clock a scheduler reads; [kind] names which clock. */
class ClockSource(@JvmField val kind: Int)
