package app.checkout.dispatch

/**
 * The measurement flag list under the name the DefaultValueSource classes read: the same list as
 * K_2.a. Reading [all] loads it before any default is read.
 */
object FlagDefaults {
    @JvmField
    val all: List<Any> = K_2.a
}
