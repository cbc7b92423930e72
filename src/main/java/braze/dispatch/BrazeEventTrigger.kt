/*
 * Hands a fired event, along with the four captured values, to one of two static Braze handlers
 * that kind selects.
 */
package braze.dispatch

import com.braze.Braze
import com.braze.events.BannersUpdatedEvent
import com.braze.events.IFireOnceEventSubscriber
import com.braze.events.IValueCallback

/** Passes a fired event on to the Braze handler that [kind] selects. */
class BrazeEventTrigger(
    val callback: IValueCallback<*>,
    val responseHandler: kotlin.jvm.internal.B_2,
    val invocationHandler: kotlin.jvm.internal.B_2,
    val braze: Braze,
    val kind: Int,
) : IFireOnceEventSubscriber<Any> {

    override fun trigger(event: Any) {
        when (kind) {
            // Kind 0 casts the event to BannersUpdatedEvent, and every other kind casts it to the
            // internal event type. A mismatch throws ClassCastException before the handler runs.
            0 -> Braze.a2(callback, responseHandler, invocationHandler, braze, event as BannersUpdatedEvent)
            else -> Braze.V(callback, responseHandler, invocationHandler, braze, event as com.braze.events.internal.b_2)
        }
    }
}
