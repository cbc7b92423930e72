package checkout.button

import buttonstate.ButtonEvent
import com.adyen.checkout.components.core.PaymentMethod
import delegates.ComponentImpl
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Delegate of a component with a submit button. While attached, it runs SubmitActionCoroutine for
 * each press sent to buttonEvents.
 */
class ButtonComponentDelegate(
    @JvmField val paymentMethod: PaymentMethod,
    @JvmField val analyticsManager: Any,
) : ComponentImpl(), ComponentConfig {

    @JvmField
    val buttonEvents = MutableSharedFlow<ButtonEvent>(extraBufferCapacity = 1)

    @Suppress("UNCHECKED_CAST")
    override suspend fun run() {
        val submitAction = SubmitActionCoroutine(this, null) as suspend (ButtonEvent) -> Unit
        buttonEvents.collect { submitAction(it) }
    }
}
