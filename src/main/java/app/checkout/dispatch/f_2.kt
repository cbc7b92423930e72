package app.checkout.dispatch

/** Marker interface. */
interface f_2
