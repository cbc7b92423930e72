package app.checkout.dispatch

/**
 * The measurement flag list under the name the DefaultValueProvider classes read: the same list as
 * K_2.a. Reading [values] loads it before any default is read.
 */
object ListHolder {
    @JvmField
    val values: List<Any> = K_2.a
}
