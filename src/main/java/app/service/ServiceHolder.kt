/*
 * Keeps a kind tag, with one shared instance of kind 0 created when the class loads.
 */
package app.service

/** A shared service component with its kind; shared is the process-wide one. */
class ServiceHolder(@JvmField val kind: Int) {
    companion object {
        @JvmField
        val shared = ServiceHolder(0)
    }
}
