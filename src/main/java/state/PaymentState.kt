/*
 * Implementations can delegate isValid to PaymentStates.isValid, which requires both isInputValid
 * and isReady.
 */
package state

import com.adyen.checkout.components.core.PaymentComponentData

/** The state of a payment component: its data and whether it can be submitted. */
interface PaymentState {
    fun isValid(): Boolean

    fun getData(): PaymentComponentData<*>

    fun isInputValid(): Boolean

    fun isReady(): Boolean
}
