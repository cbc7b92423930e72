/*
 * A host interface with a single reset call.
 */
package hostapi

/** Host calls that a Pigeon channel forwards. */
interface HostApi {
    fun reset()
}
