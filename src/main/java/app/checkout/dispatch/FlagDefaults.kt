package app.checkout.dispatch

import java.util.concurrent.ConcurrentHashMap

/**
 * The flag table that the DefaultValueSource classes read before each default; reading [all]
 * loads it first. It starts empty, so every flag keeps its built-in default.
 */
object FlagDefaults {
    @JvmField
    val all: MutableMap<String, Any> = ConcurrentHashMap()
}
