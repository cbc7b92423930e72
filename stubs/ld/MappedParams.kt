package ld

/** Stand-in for the Adyen Checkout SDK's mapped params: the common component params (a) and the session params (b). */
class MappedParams(@JvmField val a: CommonParams, @JvmField val b: E4.n_2?)
