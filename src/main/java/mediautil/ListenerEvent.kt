/*
 * A callback that delivers one event, as an untyped argument, to a listener.
 */
package mediautil

/** An event sent to one listener. */
interface ListenerEvent {
    fun invoke(p1: Any?)
}
