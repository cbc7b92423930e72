/*
 * Tests BackgroundTask, which runs a Work and posts its result back through a Handler on the main
 * looper that every task shares. RecordingWork counts execute calls and records deliveries, so
 * both the background half and the main-thread half can be observed.
 */
package app.async

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Work that counts its runs and keeps what the main thread hands it. */
class RecordingWork(private val result: () -> Any?) : work.Work {
    var runs = 0
    val delivered = mutableListOf<Any?>()
    override fun execute(): Any? { runs++; return result() }
    override fun deliver(result: Any?) { delivered += result }
}

@RunWith(RobolectricTestRunner::class)
class BackgroundTaskTest {
    @Before
    fun freshHandler() {
        // The handler is static and created on first use, so it is reset before each test to
        // observe that creation and sharing.
        BackgroundTask.mainHandler = null
    }

    @Test
    fun runDoesTheWorkWithoutFinishing() {
        val work = RecordingWork { "r" }
        // run executes the work exactly once; handing over the result is left to postResult.
        BackgroundTask(work).run()
        assertEquals(1, work.runs)
    }

    @Test
    fun postedResultIsDeliveredOnTheMainLooperThroughOneSharedHandler() {
        val work = RecordingWork { null }
        val task = BackgroundTask(work)
        task.postResult("r")
        val handler = BackgroundTask.mainHandler
        BackgroundTask(RecordingWork { null }).postResult("s")
        // A second task's post reuses the handler the first one created.
        assertSame(handler, BackgroundTask.mainHandler)
        assertSame(Looper.getMainLooper(), handler.looper)
        // Posting alone delivers nothing: the task stays PENDING until the main looper is idled,
        // after which the result arrives and the state is FINISHED.
        assertEquals(TaskState.PENDING, task.state)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<Any?>("r"), work.delivered)
        assertEquals(TaskState.FINISHED, task.state)
    }
}
