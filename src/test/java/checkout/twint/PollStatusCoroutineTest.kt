/*
 * Checks how TwintDelegate reacts to statuses polled after startStatusPolling with a timeout job.
 * A final status with a payload sends details, then cancels and clears both polling and the
 * timeout. A final status without a payload, or a failed poll, goes to the exception channel, and
 * a failure is also logged with its cause.
 */
package checkout.twint

import com.adyen.checkout.components.core.internal.data.model.StatusResponse
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class PollStatusCoroutineTest {

    private val delegate = TwintDelegate()
    /**
     * extraBufferCapacity lets tryEmit succeed without suspending. With Unconfined, the collector
     * handles each value within tryEmit.
     */
    private val statuses = MutableSharedFlow<Result<StatusResponse>>(extraBufferCapacity = 4)
    private val timeout = Job()

    /**
     * Starting in init means every test begins with polling already collecting, and each test gets
     * its own delegate, flow and timeout.
     */
    init {
        delegate.startStatusPolling(statuses, CoroutineScope(Dispatchers.Unconfined), timeout)
    }

    @Test
    fun finalStatusEmitsDetailsAndEndsPolling() {
        val polling = delegate.statusPolling!!
        statuses.tryEmit(Result.success(StatusResponse("pending", "abc")))
        assertNull(delegate.detailsChannel.tryReceive().getOrNull())

        statuses.tryEmit(Result.success(StatusResponse("received", "abc")))
        assertEquals("abc", delegate.detailsChannel.tryReceive().getOrNull()!!.details!!.getString("payload"))
        assertNull(delegate.statusPolling)
        assertNull(delegate.statusTimeout)
        // polling was captured before the final status because statusPolling is nulled afterwards.
        assertTrue(polling.isCancelled && timeout.isCancelled)
    }

    @Test
    fun finalStatusWithoutPayloadIsAnError() {
        statuses.tryEmit(Result.success(StatusResponse("authorised", "")))
        assertEquals("Payload is missing from StatusResponse.", delegate.exceptionChannel.tryReceive().getOrNull()!!.message)
        // A missing payload reports an error but leaves the timeout in place.
        assertSame(timeout, delegate.statusTimeout)
    }

    @Test
    fun failedPollIsLoggedAndReported() {
        val failure = IOException("offline")
        statuses.tryEmit(Result.failure(failure))
        val error = delegate.exceptionChannel.tryReceive().getOrNull()!!
        assertEquals("Error while polling status.", error.message)
        assertSame(failure, error.cause)
        assertEquals("Error while polling status" to failure, ShadowLog.getLogsForTag("CO.TwintDelegate").single().let { it.msg to it.throwable })
    }
}
