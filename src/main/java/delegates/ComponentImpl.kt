package delegates

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.PaymentState

/**
 * A payment component's delegate: holds the component's state and runs its work in the scope that
 * it is attached to, until it is cleared.
 */
open class ComponentImpl : PaymentDelegate {

    @JvmField
    val stateHolder = MutableStateFlow<PaymentState?>(null)

    private var job: Job? = null

    fun attach(scope: CoroutineScope) {
        job = scope.launch { run() }
    }

    /** The component's work; it runs until the scope ends or the delegate is cleared. */
    protected open suspend fun run() {}

    fun clear() {
        job?.cancel()
        job = null
    }
}
