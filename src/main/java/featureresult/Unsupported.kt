/*
 * The private constructor keeps INSTANCE the only Unsupported value, so comparing by identity is
 * enough.
 */
package featureresult

/** No combination of the features is supported. */
class Unsupported private constructor() : ResolveResult() {
    companion object {
        @JvmField
        val INSTANCE = Unsupported()
    }
}
