package component

import kotlinx.coroutines.flow.StateFlow
import state.PaymentState

/** Follows the state of a payment component. */
interface PaymentStateListener {
    val stateHolder: StateFlow<PaymentState?>
}
