/*
 * Exercises MultiCallback, one class built from a target object and an int that forwards many
 * callback interfaces to whatever that target is. The targets include caption SEI parsing,
 * deep-link results, map snapshots, surface requests, card input, OkHttp listener factories, Gson
 * EnumMap construction, image state, task completion and continuations, failure text, host
 * messages, web dialogs and future completers. Each test wraps a fresh real or stub target and
 * checks only that target's observable effect. Robolectric supplies the Android classes such as
 * Bitmap, Surface, TextInputLayout and Activity.
 */
package R

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.Editable
import android.util.Size
import android.view.Surface
import captions.CaptionOutput
import card.CardInputData
import card.CardView
import channel.MethodResult
import com.braze.BrazeUser
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import core.SurfaceRequest
import deeplink.DeepLinkHandler
import failures.FailureReporter
import formats.FormatHolder
import futures.FutureCompleter
import hostapi.HostApi
import imaging.ImageState
import inputdelegate.DefaultInputDelegate
import inputlayout.LayoutBinding
import io.flutter.plugins.googlemaps.x_2
import io.flutter.view.TextureRegistry
import linkerrors.LinkError
import linking.LinkSession
import maps.SnapshotResult
import mediautil.ByteData
import messaging.ReplyCallback
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import player.MediaFormat
import player.VideoSize
import playerimpl.Offsets
import reports.CrashReport
import results.ResultCallback
import tags.SeiReader
import webbridge.UserOperation
import webdialog.WebDialogFragment
import java.util.EnumMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MultiCallbackTest {
    /**
     * Gives each test a fresh directory that is deleted afterward; it holds the crash-report file.
     */
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * The Robolectric application context lets TextInputLayout be built without a device.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun captionSeiWritesCcDataToEachOutput() {
        val samples = ArrayList<Pair<Long, ByteArray>>()
        val output = object : CaptionOutput {
            override fun sampleData(timeUs: Long, data: ByteArray) {
                samples.add(timeUs to data)
            }
        }
        // The same output appears twice, so one SEI message should yield two samples.
        val reader = SeiReader().apply { outputs = arrayOf(output, output) }
        val cc = intArrayOf(0xFC, 0x94, 0x20, 0xFC, 0x94, 0x2C)
        // The cc bytes are spliced into the payload so the extracted sample can be compared
        // against them directly.
        val sei = intArrayOf(5, 2, 9, 9, 4, 16, 0xB5, 0x00, 0x31, 0x47, 0x41, 0x39, 0x34, 3, 0x42, 0xFF) + cc + 0x80
        MultiCallback(reader, 0).consume(1000L, ByteData(ByteArray(sei.size) { sei[it].toByte() }))
        assertEquals(2, samples.size)
        assertEquals(1000L, samples[0].first)
        // samples[1] comes from the second output entry, so matching bytes show every output gets
        // the full cc payload with the given timestamp.
        assertArrayEquals(ByteArray(6) { cc[it].toByte() }, samples[1].second)
    }

    /**
     * Records successes as they are and errors as "code:message", so one list shows both the order
     * and the kind of every reply.
     */
    private class Sink : MethodResult {
        val calls = ArrayList<Any?>()

        override fun success(result: Any?) {
            calls.add(result)
        }

        override fun error(code: String, message: String?, details: Any?) {
            calls.add("$code:$message")
        }
    }

    @Test
    fun deepLinkResultGoesToSinkOrStaysPending() {
        val handler = DeepLinkHandler().apply { resultSink = Sink() }
        val callback = MultiCallback(handler, 0)
        // The JSONObject should reach the sink converted to Kotlin maps and lists, nested array
        // included, and with a sink present no pending result is kept.
        callback.onInitFinished(JSONObject("{\"k\":1,\"l\":[2]}"), null)
        assertEquals(listOf(mapOf("k" to 1, "l" to listOf(2))), (handler.resultSink as Sink).calls)
        assertNull(handler.pendingResult)

        // With a sink set, code -113 is reported as an error. The -118 case instead sends the
        // params held by LinkSession and drops that error's message.
        callback.onInitFinished(null, LinkError(-113, "x"))
        assertEquals("-113:x", (handler.resultSink as Sink).calls[1])
        LinkSession.getInstance().setParams(JSONObject("{\"p\":\"v\"}"))
        callback.onInitFinished(null, LinkError(-118, "ignored"))
        assertEquals(mapOf("p" to "v"), (handler.resultSink as Sink).calls[2])

        // Without a sink the error is not lost: the same instance is parked as pendingError.
        val unsent = DeepLinkHandler()
        val error = LinkError(-113, "x")
        MultiCallback(unsent, 0).onInitFinished(null, error)
        assertSame(error, unsent.pendingError)
    }

    @Test
    fun snapshotIsPngOrError() {
        val got = ArrayList<Any>()
        val result = object : SnapshotResult {
            override fun success(bytes: ByteArray) {
                got.add(bytes)
            }

            override fun error(error: Throwable) {
                got.add(error)
            }
        }
        // The test expects the bitmap to be recycled after compression, so a caller must not reuse
        // it once it is handed over.
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        MultiCallback(result, 0).compressSnapshot(bitmap)
        // A null bitmap takes the error path, and the error object carries this fixed text as its
        // details.
        MultiCallback(result, 0).compressSnapshot(null)
        assertTrue((got[0] as ByteArray).isNotEmpty())
        assertTrue(bitmap.isRecycled)
        assertEquals("Unable to take snapshot", (got[1] as x_2).details)
    }

    @Test
    fun surfaceRequestSetsCallbackThenSizeThenProvides() {
        val calls = ArrayList<String>()
        val surface = Surface(SurfaceTexture(0))
        val producer = object : TextureRegistry.SurfaceProducer {
            override fun id() = 0L

            override fun handlesCropAndRotation() = true

            override fun setCallback(callback: TextureRegistry.SurfaceProducer.Callback) {
                calls.add("callback")
            }

            override fun setSize(width: Int, height: Int) {
                calls.add("size ${width}x$height")
            }

            override fun getSurface(): Surface = surface
        }
        var provided: Surface? = null
        // The order matters: the callback is registered first, then the size taken from the
        // request's resolution, 640x480 here, and only then is the producer's surface handed to
        // the request.
        MultiCallback(producer, 0).onSurfaceRequested(SurfaceRequest(Size(640, 480)) { provided = it })
        assertEquals(listOf("callback", "size 640x480"), calls)
        assertSame(surface, provided)
    }

    @Test
    fun textChangeUpdatesInputDataAndClearsError() {
        val layout = TextInputLayout(context).apply { error = "bad" }
        val card = CardInputData()
        // Typing "4111" updates the shared CardInputData and clears both the error text and the
        // error-enabled flag of the bound layout.
        MultiCallback(CardView(DefaultInputDelegate(card), LayoutBinding(layout, null)), 21)
            .afterInputChanged(Editable.Factory.getInstance().newEditable("4111"))
        assertEquals("4111", card.cardNumber)
        assertNull(layout.error)
        assertFalse(layout.isErrorEnabled)
    }

    @Test
    fun eventListenerFactoryGivesTargetForEveryCall() {
        // The call is never executed; only its identity goes to create, so no server has to listen
        // on localhost.
        val call = OkHttpClient().newCall(Request.Builder().url("http://localhost/").build())
        assertSame(EventListener.NONE, MultiCallback(EventListener.NONE, 0).create(call))
    }

    @Test
    fun enumMapConstructorNeedsClassKey() {
        // The anonymous TypeToken subclass keeps the generic EnumMap<TimeUnit, Int> type, so the
        // key enum can be found.
        val type = object : TypeToken<EnumMap<TimeUnit, Int>>() {}.type
        @Suppress("UNCHECKED_CAST")
        val map = MultiCallback(type, 0).construct() as EnumMap<TimeUnit, Int>
        map[TimeUnit.SECONDS] = 1
        assertEquals(1, map.size)
        // The raw EnumMap class carries no key type, so construction fails with a JsonIOException
        // naming the type.
        val error = runCatching { MultiCallback(EnumMap::class.java, 0).construct() }.exceptionOrNull()
        assertEquals("Invalid EnumMap type: class java.util.EnumMap", (error as JsonIOException).message)
    }

    @Test
    fun imageStateOffsetsAndVideoSize() {
        val state = ImageState().apply { x = 1f; y = 2f }
        // Offsets add to the current position: 1+3 gives 4 and 2+4 gives 6.
        MultiCallback(Offsets(3f, 4f), 26).invoke(state)
        assertEquals(4f, state.x, 0f)
        assertEquals(6f, state.y, 0f)

        // A format built from an empty builder gets 1920x1080 applied while the holder keeps its
        // name. Once dimensions are present, a later 640x480 leaves the same holder in place.
        val unknown = MediaFormat(MediaFormat.Builder())
        state.formatHolder = FormatHolder(unknown, "extra", "name", 0)
        MultiCallback(VideoSize(1920, 1080), 0).invoke(state)
        val format = state.formatHolder!!.format as MediaFormat
        assertEquals(1920 to 1080, format.width to format.height)
        assertEquals("name", state.formatHolder!!.name)
        val known = state.formatHolder
        MultiCallback(VideoSize(640, 480), 0).invoke(state)
        assertSame(known, state.formatHolder)
    }

    @Test
    fun completionCancelsScheduledFuture() {
        val executor = Executors.newSingleThreadScheduledExecutor()
        // A task scheduled an hour out stays pending, so isCancelled afterward can only come from
        // onComplete.
        val future = executor.schedule({}, 1, TimeUnit.HOURS)
        MultiCallback(future, 0).onComplete(Tasks.forResult(null))
        assertTrue(future.isCancelled)
        executor.shutdownNow()
    }

    @Test
    fun failureTextFallsBackToToString() {
        val texts = ArrayList<String>()
        // An exception with a message reports that message; one without falls back to toString,
        // which for a bare RuntimeException is its class name.
        val callback = MultiCallback(FailureReporter { texts.add(it) }, 0)
        callback.onFailure(Exception("boom"))
        callback.onFailure(RuntimeException())
        assertEquals(listOf("boom", "java.lang.RuntimeException"), texts)
    }

    @Test
    fun successGoesToCallbackOrUserOperation() {
        val got = ArrayList<Any?>()
        MultiCallback(ResultCallback { got.add(it) }, 10).onSuccess("r")
        val user = BrazeUser()
        // Both a plain result callback and a user operation receive the value unchanged.
        MultiCallback(UserOperation { got.add(it) }, 0).onSuccess(user)
        assertEquals(listOf("r", user), got)
    }

    @Test
    fun hostResetRepliesOnceWithNullOrWrappedError() {
        val replies = ArrayList<Any?>()
        val reply = ReplyCallback { replies.add(it) }
        // Each onMessage replies once. A successful reset replies with a one-element list holding
        // null; a throwing one replies with the exception's toString, its simple class name and a
        // cause-plus-stack-trace string.
        MultiCallback(object : HostApi { override fun reset() {} }, 0).onMessage(null, reply)
        MultiCallback(object : HostApi { override fun reset() = throw RuntimeException("x") }, 0).onMessage(null, reply)
        assertEquals(listOf<Any?>(null), replies[0])
        val error = replies[1] as List<*>
        assertEquals(listOf("java.lang.RuntimeException: x", "RuntimeException"), error.subList(0, 2))
        assertTrue((error[2] as String).startsWith("Cause: null, Stacktrace: java.lang.RuntimeException: x"))
    }

    @Test
    fun continuationDeletesEnqueuedReportOrRunsRunnable() {
        val file = folder.newFile("report")
        // With this null-target callback, a successful task holding a crash report deletes the
        // report's file and yields true. A failed task yields false.
        val callback = MultiCallback(null, 2)
        assertEquals(true, callback.then(Tasks.forResult(CrashReport("id1", file))))
        assertFalse(file.exists())
        val failed = TaskCompletionSource<Any?>().apply { setException(Exception("down")) }
        assertEquals(false, callback.then(failed.task))

        var ran = false
        // With a Runnable target, then runs it and returns a successful task; the incoming task's
        // result is ignored.
        val task = MultiCallback(Runnable { ran = true }, 0).then(Tasks.forResult("ignored")) as Task<*>
        assertTrue(ran && task.isSuccessful)
    }

    @Test
    fun dialogCompleteFinishesActivityWithResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Completing with a bundle finishes the activity with RESULT_OK and puts the bundle's
        // entries into the result intent.
        MultiCallback(WebDialogFragment(activity), 0).onDialogComplete(Bundle().apply { putString("k", "v") }, null)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("v", shadowOf(activity).resultIntent.getStringExtra("k"))
        assertTrue(activity.isFinishing)
        // A fragment with no activity must accept null values without throwing; not throwing is
        // the only check.
        MultiCallback(WebDialogFragment(null), 0).onDialogComplete(null, null)
    }

    @Test
    fun completerIsKeptOnSurfaceOutput() {
        val output = SurfaceOutputImpl()
        val completer = FutureCompleter()
        // attachCompleter stores the completer on the output and returns this fixed tag string.
        assertEquals("SurfaceOutputImpl close future complete", MultiCallback(output, 0).attachCompleter(completer))
        assertSame(completer, output.closeFutureCompleter)
    }
}
