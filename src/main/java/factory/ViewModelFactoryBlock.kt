/*
 * A function object that builds the view model chosen by kind; a kind with no branch returns null
 * instead of throwing.
 */
package factory

import app.codec.ActionComponentEventHandler
import app.viewmodel.PaymentViewModel
import delegates.PaymentDelegate

/**
 * The blocks that build view models; the kind picks the view model. Kind 12 builds a
 * PaymentViewModel from its arguments, the delegate and the event handler, given as a Pair.
 */
class ViewModelFactoryBlock(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(arguments: Any?): Any? = when (kind) {
        // The arguments must be a Pair of a PaymentDelegate and an ActionComponentEventHandler;
        // anything else throws ClassCastException.
        12 -> (arguments as Pair<*, *>).let { PaymentViewModel(it.first as PaymentDelegate, it.second as ActionComponentEventHandler) }
        else -> null
    }
}
