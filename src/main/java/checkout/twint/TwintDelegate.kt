package checkout.twint

import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.internal.data.model.StatusResponse
import errors.ComponentException
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Delegate of the Twint action: polls the payment status and emits the details once the status
 * is final, or the error that stopped it. Replacing or clearing a polling job cancels the old one.
 */
class TwintDelegate : TwintComponent {

    @JvmField
    val detailsChannel = Channel<ActionComponentData>(Channel.BUFFERED)

    @JvmField
    val exceptionChannel = Channel<ComponentException>(Channel.BUFFERED)

    @JvmField
    val statusPollingDelegate: ReadWriteProperty<Any?, Job?> = jobHolder()

    @JvmField
    val statusTimeoutDelegate: ReadWriteProperty<Any?, Job?> = jobHolder()

    var statusPolling by statusPollingDelegate

    var statusTimeout by statusTimeoutDelegate

    /** Handles each polled status in scope; the timeout job, if given, ends with the polling. */
    @Suppress("UNCHECKED_CAST")
    fun startStatusPolling(statuses: Flow<Result<StatusResponse>>, scope: CoroutineScope, timeout: Job? = null) {
        val onStatus = PollStatusCoroutine(this, null) as suspend (Result<StatusResponse>) -> Unit
        statusTimeout = timeout
        statusPolling = statuses.onEach(onStatus).launchIn(scope)
    }

    fun onError(error: ComponentException) {
        exceptionChannel.trySend(error)
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(TwintDelegate::statusPolling, TwintDelegate::statusTimeout)

        private fun jobHolder() = Delegates.observable<Job?>(null) { _, old, new -> if (old !== new) old?.cancel() }
    }
}
