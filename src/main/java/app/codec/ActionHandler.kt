/*
 * Gives access to the payment delegate that carries out the handler's actions.
 */
package app.codec

import delegates.PaymentDelegate

/** Handles the actions of a payment through its delegate. */
interface ActionHandler {
    val delegate: PaymentDelegate
}
