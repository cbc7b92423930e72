/*
 * Checks that a button press on ButtonComponentDelegate records one SUBMIT analytics event for its
 * payment method's type, and that clear() stops further tracking. It also checks that
 * SubmitActionCoroutine records a missing type as an empty component.
 */
package checkout.button

import analytics.AnalyticsAction
import analytics.DefaultAnalyticsManager
import buttonstate.ButtonEvent
import com.adyen.checkout.components.core.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test

class SubmitActionCoroutineTest {

    @Test
    fun eachButtonPressTracksASubmitForThePaymentMethod() {
        val manager = DefaultAnalyticsManager()
        val delegate = ButtonComponentDelegate(PaymentMethod().apply { type = "scheme" }, manager)
        // Dispatchers.Unconfined resumes the collector on the emitting thread, so each tryEmit
        // below is handled before the assertions run.
        delegate.attach(CoroutineScope(Dispatchers.Unconfined))
        delegate.buttonEvents.tryEmit(ButtonEvent())
        assertEquals("scheme", manager.events.single().component)
        assertEquals(AnalyticsAction.SUBMIT, manager.events.single().action)

        delegate.clear()
        delegate.buttonEvents.tryEmit(ButtonEvent())
        // Still one event, because the press after clear() is not collected.
        assertEquals(1, manager.events.size)
    }

    @Test
    fun missingTypeIsTrackedAsEmpty() {
        val manager = DefaultAnalyticsManager()
        SubmitActionCoroutine(ButtonComponentDelegate(PaymentMethod(), manager), null).invoke(ButtonEvent(), null)
        assertEquals("", manager.events.single().component)
    }
}
