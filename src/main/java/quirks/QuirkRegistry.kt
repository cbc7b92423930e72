/*
 * get returns the first listed quirk that is an instance of the type, subclasses included. QUIRKS
 * is one shared registry.
 */
package quirks

/** The quirks that apply to this device. */
class QuirkRegistry {

    @JvmField
    val quirks = ArrayList<Any>()

    /** The registered quirk of [type], or null. */
    fun get(type: Class<*>): Any? = quirks.firstOrNull { type.isInstance(it) }

    companion object {
        @JvmField
        val QUIRKS = QuirkRegistry()
    }
}
