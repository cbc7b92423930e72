/*
 * Holds the proxy it was given at construction and returns it unchanged.
 */
package gmsservice

/** A client bound to a Google Play service; [getService] gives the service's proxy. */
class ServiceClient(private val service: Any) {
    fun getService(): Any = service
}
