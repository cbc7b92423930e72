/*
 * Verifies that PaymentViewModel starts its delegate's run loop on creation and shares the
 * delegate's state holder. When cleared, it must cancel that loop and log onCleared under its tag.
 * It also requires the delegate to be a ComponentImpl, and rejects any other PaymentDelegate with
 * a cast failure at construction.
 */
package app.viewmodel

import app.codec.ActionComponentEventHandler
import delegates.ComponentImpl
import delegates.PaymentDelegate
import kotlinx.coroutines.awaitCancellation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PaymentViewModelTest {

    /**
     * An empty handler, because these tests exercise only the delegate.
     */
    private val handler = object : ActionComponentEventHandler {}

    @Test
    fun attachesItsDelegateAndStopsItWhenCleared() {
        val events = ArrayList<String>()
        val delegate = object : ComponentImpl() {
            override suspend fun run() {
                events.add("started")
                try {
                    // Suspends until the view model cancels it, so "stopped" is recorded only on
                    // cancellation.
                    awaitCancellation()
                } finally {
                    events.add("stopped")
                }
            }
        }
        val viewModel = PaymentViewModel.viewModelFactory.create(Pair(delegate, handler)) as PaymentViewModel
        // create must start run eagerly, since "started" is already present before the test does
        // anything else.
        assertEquals(listOf("started"), events)
        assertSame(delegate.stateHolder, viewModel.stateHolder)

        // clear must cancel run synchronously for "stopped" to appear by the next line.
        viewModel.clear()
        assertEquals(listOf("started", "stopped"), events)
        assertEquals("onCleared", ShadowLog.getLogsForTag("CO.PaymentViewModel").single().msg)
    }

    @Test
    fun refusesADelegateThatIsNoComponent() {
        assertThrows(ClassCastException::class.java) { PaymentViewModel(object : PaymentDelegate {}, handler) }
    }
}
