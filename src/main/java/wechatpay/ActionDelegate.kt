/*
 * Holds the action being handled and collects the failures reported for it. The given action seeds
 * an observable delegate whose change callback does nothing, so currentAction simply stores
 * whatever is assigned. emitError appends to errorChannel in call order.
 */
package wechatpay

import checkouterrors.CheckoutFailure
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.action.Action
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * State of a WeChat Pay action: the action being handled (property 0, [currentAction]) and the
 * results and errors it emits.
 */
class ActionDelegate(
    @JvmField val action: Action,
) {
    @JvmField
    val resultChannel = ResultChannel<ActionComponentData>()

    @JvmField
    val errorChannel = ResultChannel<CheckoutFailure>()

    /**
     * The delegate is exposed as a field so currentAction and outside callers share one stored
     * value; assignments trigger no side effect.
     */
    @JvmField
    val stateDelegate: ReadWriteProperty<Any?, Any?> = Delegates.observable(action) { _, _, _ -> }

    var currentAction: Any? by stateDelegate

    fun emitError(error: CheckoutFailure) {
        errorChannel.send(error)
    }

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(ActionDelegate::currentAction)
    }
}
