/*
 * Exposes K_2.a as all, read once when the object is first accessed.
 */
package app.checkout.dispatch

/**
 * The measurement flag list, K_2.a. Reading [all] loads it before any default is read.
 */
object FlagDefaults {
    @JvmField
    val all: List<Any> = K_2.a
}
