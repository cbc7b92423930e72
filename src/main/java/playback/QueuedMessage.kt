/*
 * Threads waiting on this object can block until markProcessed sets its flags.
 */
package playback

/** A message for [target], delivered once and then marked processed. */
class QueuedMessage(@JvmField val target: MessageTarget, @JvmField val type: Int, @JvmField val payload: Any?) {
    @JvmField
    var processed = false

    @JvmField
    var delivered = false

    @Synchronized
    fun markProcessed(isDelivered: Boolean) {
        delivered = isDelivered
        processed = true
        (this as Object).notifyAll()
    }
}

interface MessageTarget {
    fun handleMessage(type: Int, payload: Any?)
}
