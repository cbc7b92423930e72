/*
 * Tests the FutureTask that BackgroundTask exposes as future. Running it executes the work and
 * posts the result. A cancel before running skips the work but still delivers null, and an
 * exception from the work is wrapped and suppresses delivery. Each case idles the main looper so
 * any posted delivery runs before the checks.
 */
package app.async

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskFutureTest {
    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun resultOfTheWorkIsDeliveredOnce() {
        val work = RecordingWork { "done" }
        val task = BackgroundTask(work)
        // run is called directly on the test thread, so get returns at once with the finished
        // result.
        task.future.run()
        assertEquals("done", task.future.get())
        idleMain()
        assertEquals(listOf<Any?>("done"), work.delivered)
        assertEquals(TaskState.FINISHED, task.state)
    }

    @Test
    fun cancelBeforeRunDeliversNull() {
        val work = RecordingWork { "never" }
        val task = BackgroundTask(work)
        // After a cancel, run does nothing, yet null is still delivered, so deliver must accept
        // null.
        task.future.cancel(true)
        task.future.run()
        idleMain()
        assertEquals(0, work.runs)
        assertEquals(listOf<Any?>(null), work.delivered)
    }

    @Test
    fun failureIsWrappedAndNothingIsDelivered() {
        val failure = IllegalStateException("boom")
        val work = RecordingWork { throw failure }
        val task = BackgroundTask(work)
        try {
            // The work's exception must come out of run wrapped, not swallowed.
            task.future.run()
            throw AssertionError("no RuntimeException")
        } catch (e: RuntimeException) {
            assertEquals("An error occurred while executing doInBackground()", e.message)
            assertSame(failure, e.cause)
        }
        // The failure leaves the cancelled flag set and delivers nothing, yet the state still ends
        // FINISHED.
        assertTrue(task.cancelled.get())
        idleMain()
        assertEquals(listOf<Any?>(), work.delivered)
        assertEquals(TaskState.FINISHED, task.state)
    }
}
