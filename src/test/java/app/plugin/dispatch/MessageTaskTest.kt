/*
 * Covers MessageTask, whose run performs one of many actions chosen by an integer kind on a target
 * and an argument. Sink, Result and the listeners record what they receive into the shared calls
 * list, so each test compares that list in order. The kinds cover scanner events and replies, task
 * completion, guarded logging, hand-off of context and values, a task queue, view tags, playback
 * messages and state updates, downloads, map tile requests and video size delivery. The FensaTix
 * shield is global, so it is switched off and emptied after each test.
 */
package app.plugin.dispatch

import analysis.ImageAnalyzeRequest
import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import app.fensatix.FensaTix
import app.redirect.BranchRedirectHelper
import camerastart.CameraStartInfo
import channel.MethodResult
import channels.ChannelHost
import channels.ForwardingSink
import channels.MainThreadResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.q_2
import dispatch.ListenerDispatch
import dispatch.PlayerBridge
import downloader.DownloadEntry
import downloads.DownloadHelper
import downloads.DownloadManagerState
import downloads.DownloadRequest
import downloads.DownloadTaskRunner
import fonts.TypefaceReceiver
import io.flutter.embedding.engine.dart.DartMessenger
import io.flutter.plugins.googlemaps.A_2
import io.flutter.plugins.googlemaps.o0
import messaging.MessageHandler
import java.io.IOException
import java.util.concurrent.Executor
import listeners.ValueListener
import login.EventsLogger
import login.LoginEventLogger
import mapcallbacks.MapsCallbacks
import mediautil.ValueProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import orientation.DeviceOrientation
import playback.CounterSnapshot
import playback.MessageTarget
import playback.PlaybackFailure
import playback.PlaybackState
import playback.PlaybackUpdate
import playback.PlayerCore
import playback.PlaylistTimelineData
import playback.QueuedMessage
import playback.SourceHolderEntry
import renderer.EventDispatcher
import renderer.RendererHost
import renderer.RendererListener
import scanner.plugin.ScanEventHandler
import source.ContextInitializer
import source.MediaPeriodId
import tasks.TaskQueue
import tileoverlay.TileProviderController
import tiles.TileRequest
import timeline.MediaTimeline
import timeline.SinglePeriodTimeline
import tracing.ViewTagMarker
import video.SizeEvent

@RunWith(RobolectricTestRunner::class)
class MessageTaskTest {
    /**
     * Holds everything the sinks, results and listeners receive, in arrival order.
     */
    private val calls = ArrayList<Any?>()

    private inner class Sink : ForwardingSink() {
        override fun success(event: Any?) { calls.add(event) }
        override fun error(code: String?, message: String?, details: Any?) { calls.add(listOf(code, message, details)) }
    }

    private inner class Result : MethodResult {
        override fun success(result: Any?) { calls.add(result) }
        override fun error(code: String, message: String?, details: Any?) { calls.add(listOf(code, message, details)) }
    }

    /**
     * Builds a task and runs it at once on the test thread.
     */
    private fun run(kind: Int, target: Any?, argument: Any?) = MessageTask(kind, target, argument).run()

    @After
    fun resetShield() {
        FensaTix.enabled = false
        FensaTix.shieldedObjects.clear()
    }

    @Test
    fun scanEventsErrorsAndOrientationGoToTheirSinks() {
        val handler = ScanEventHandler(DartMessenger())
        // Before onListen there is no sink, so this first event is dropped.
        run(0, handler, mapOf("name" to "barcode"))
        handler.onListen(null, Sink())
        run(0, handler, mapOf("name" to "barcode"))
        // Kind 1 wraps the message in the barcode error code with null details.
        run(1, handler, "boom")
        val orientation = OrientationEvents(RuntimeEnvironment.getApplication())
        orientation.sink = Sink()
        // Kind 2 sends the orientation's name.
        run(2, orientation, DeviceOrientation.LANDSCAPE_LEFT)
        assertEquals(listOf(mapOf("name" to "barcode"), listOf("MOBILE_SCANNER_BARCODE_ERROR", "boom", null), "LANDSCAPE_LEFT"), calls)
    }

    @Test
    fun analyzeRepliesAreSentOnceAndCleared() {
        val failed = ImageAnalyzeRequest(Result())
        // Kind 3 replies with an error and clears the pending result, so the second call sends
        // nothing.
        run(3, failed, "no barcode")
        run(3, failed, "again")
        val found = ImageAnalyzeRequest(Result())
        // Kind 6 puts the barcodes under data with name barcode; the second call sends nothing.
        run(6, found, listOf(mapOf("rawValue" to "x")))
        run(6, found, listOf<Any>())
        assertEquals(
            listOf(listOf("MOBILE_SCANNER_BARCODE_ERROR", "no barcode", null), mapOf("name" to "barcode", "data" to listOf(mapOf("rawValue" to "x")))),
            calls,
        )
        assertNull(failed.pendingResult)
        assertNull(found.pendingResult)
    }

    @Test
    fun startReplyNestsTheSize() {
        // Width and height move into a nested size map, and the other fields are copied under
        // their own keys.
        run(4, Result(), CameraStartInfo(1080.0, 1920.0, "PORTRAIT_UP", 90, true, -1, 7L, 2, 1))
        val expected = mapOf(
            "textureId" to 7L, "size" to mapOf("width" to 1080.0, "height" to 1920.0), "naturalDeviceOrientation" to "PORTRAIT_UP",
            "handlesCropAndRotation" to true, "sensorOrientation" to 90, "currentTorchState" to -1, "numberOfCameras" to 2, "cameraDirection" to 1,
        )
        assertEquals(listOf(expected), calls)
    }

    @Test
    fun eachStartFailureHasItsErrorCode() {
        // Kind 5 maps each known exception to its code and message, and any other exception
        // becomes GENERIC.
        for (e in listOf(NoCameraException(), AlreadyStartedException(), CameraOpenException(), IllegalStateException())) run(5, e, Result())
        assertEquals(
            listOf("NO_CAMERA" to "No cameras available.", "ALREADY_STARTED" to "The scanner was already started.",
                "CAMERA" to "An error occurred when opening the camera.", "GENERIC" to "An unknown error occurred.")
                .map { listOf("MOBILE_SCANNER_${it.first}_ERROR", it.second, null) },
            calls,
        )
    }

    @Test
    fun taskCompletesWithTheValueOrTheException() {
        val value = TaskCompletionSource<Any?>()
        // Kind 11 runs the callable and sets its value, or its exception, on the completion
        // source.
        run(11, q_2 { "tok" }, value)
        val failure = IOException()
        val failed = TaskCompletionSource<Any?>()
        run(11, q_2 { throw failure }, failed)
        assertEquals("tok", value.task.result)
        assertSame(failure, failed.task.exception)
    }

    @Test
    fun heartbeatFailureShieldsTheLoggerOnlyWhileEnabled() {
        val logger = LoginEventLogger(object : EventsLogger() {
            override fun logEvent(params: Bundle, name: String) { calls.add(name); throw IllegalStateException() }
        })
        // While the shield is disabled each failure is swallowed and logging is tried every time;
        // once it is enabled, the first failure shields the logger and the last call is skipped,
        // which gives three calls.
        for (enabled in listOf(false, false, true, true)) {
            FensaTix.enabled = enabled
            run(12, logger, Bundle())
        }
        assertEquals(List(3) { "fb_mobile_login_heartbeat" }, calls)
    }

    @Test
    fun resultsAndContextAreHandedOnAndFailuresSwallowed() {
        val context = RuntimeEnvironment.getApplication()
        // Kind 13 hands the host's context to the initializer.
        run(13, ChannelHost(context), object : ContextInitializer { override fun initialize(context: Context) { calls.add(context) } })
        run(14, ForwardingSink(Sink()), "forwarded")
        // A throwing sink loses the event without failing the task, and a sink without a delegate
        // drops the event.
        run(14, ForwardingSink(object : ForwardingSink() { override fun success(event: Any?) = throw IllegalStateException() }), "lost")
        run(14, ForwardingSink(), "dropped")
        run(15, MainThreadResult(Result()), 42)
        // Kind 18 passes the provider's value 2 to the listener, and kind 25 passes the typeface.
        run(18, ValueProvider(2), object : ValueListener { override fun onValue(value: Int) { calls.add(value) } })
        run(25, object : TypefaceReceiver { override fun onTypeface(typeface: Typeface) { calls.add(typeface) } }, Typeface.DEFAULT)
        assertEquals(listOf(context, "forwarded", 42, 2, Typeface.DEFAULT), calls)
    }

    @Test
    fun failingQueueStepStillStartsTheNextTask() {
        val started = ArrayList<Runnable>()
        // The executor only records the tasks, so started counts how many the queue has handed on.
        val queue = TaskQueue(Executor { started.add(it) })
        // The first task is handed on at once, and the second waits behind it.
        queue.execute {}
        queue.execute {}
        try {
            // Kind 16 runs the step and rethrows its failure, but still hands on the waiting task,
            // which makes two.
            run(16, queue, Runnable { throw IllegalStateException() })
            fail()
        } catch (expected: IllegalStateException) {
        }
        assertEquals(2, started.size)
    }

    @Test
    fun viewsAreStampedThenTheOtherTagCleared() {
        val view = View(RuntimeEnvironment.getApplication())
        view.setTag(0x7f010002, "old")
        // The first key gets a Long stamp and the second key is cleared.
        run(17, ViewTagMarker(0x7f010001, 0x7f010002), arrayOf(view))
        assertTrue(view.getTag(0x7f010001) is Long)
        assertNull(view.getTag(0x7f010002))
    }

    @Test
    fun queuedMessageFailureIsMarkedProcessedAndRethrown() {
        val failure = PlaybackFailure("bad")
        val message = QueuedMessage(object : MessageTarget { override fun handleMessage(type: Int, payload: Any?) = throw failure }, 1, null)
        try {
            // The failure comes back wrapped in a RuntimeException, and the message is marked
            // processed anyway.
            run(21, null, message)
            fail()
        } catch (e: RuntimeException) {
            assertSame(failure, e.cause)
        }
        assertTrue(message.processed)
    }

    @Test
    fun audioDisabledEventIsSentForTheCurrentPeriod() {
        val player = PlayerCore(PlaybackState(PlaylistTimelineData(arrayOf()), MediaPeriodId("p"), 0, 0), listOf())
        // The tracker's current period matches the state, so the event is sent for it with id 1013
        // and kind 13.
        player.analytics.queueTracker.currentId = MediaPeriodId("p")
        run(23, ListenerDispatch(PlayerBridge(player)), CounterSnapshot())
        assertEquals(1013, player.analytics.sent.single().second)
        assertEquals(13, player.analytics.sent.single().third.kind)
    }

    @Test
    fun downloadEntryIsReleasedAndRestarted() {
        val entry = DownloadEntry()
        val state = DownloadManagerState()
        state.registry.entries["k"] = entry
        // Kind 27 looks the entry up by its key and releases it.
        run(27, DownloadTaskRunner(DownloadHelper(state)), DownloadRequest("k"))
        assertTrue(entry.released)
        // The entry is marked in progress before kind 28 restarts it with the new uri.
        entry.inProgress = true
        run(28, entry, Uri.parse("https://example.org/a.mp4"))
        assertEquals("https://example.org/a.mp4", entry.uri.toString())
    }

    /**
     * Records the arguments of each applied update after the normal handling.
     */
    private class Player(state: PlaybackState, holders: List<Any?>) : PlayerCore(state, holders) {
        val updates = ArrayList<List<Any?>>()

        override fun applyUpdate(newState: PlaybackState, operationAcks: Int, positionDiscontinuity: Boolean, reason: Int, discontinuityPositionMs: Long, mediaItemTransition: Int) {
            super.applyUpdate(newState, operationAcks, positionDiscontinuity, reason, discontinuityPositionMs, mediaItemTransition)
            updates.add(listOf(newState, operationAcks, positionDiscontinuity, reason, discontinuityPositionMs, mediaItemTransition))
        }
    }

    /**
     * Builds a state from timelines, a period key, a requested position and a current position.
     */
    private fun state(vararg timelines: MediaTimeline, key: String = "a", requested: Long = 0, position: Long = 0) =
        PlaybackState(PlaylistTimelineData(arrayOf(*timelines)), MediaPeriodId(key), requested, position)

    @Test
    fun playbackUpdateWaitsForAllAcksThenReportsTheMovedPosition() {
        val holder = SourceHolderEntry()
        val player = Player(state(SinglePeriodTimeline("a", 0)), listOf(holder))
        // Two acks are outstanding, so the first update only counts one down and applies nothing.
        player.pendingAcks = 2
        // The discontinuity flag and reason 3 of this update are held until the update that is
        // finally applied.
        run(20, player, PlaybackUpdate(1, true, 3, state(SinglePeriodTimeline("b", 2000), key = "b")))
        assertTrue(player.updates.isEmpty())
        val child = SinglePeriodTimeline("b", 2000)
        val next = state(child, key = "b", requested = 5000)
        // The last ack applies this state with operationAcks 1, the held discontinuity with reason
        // 3, and position 5000 plus the timeline's 2000, which is 7000.
        run(20, player, PlaybackUpdate(1, false, 0, next))
        assertEquals(listOf(listOf(next, 1, true, 3, 7000L, -1)), player.updates)
        // The holder receives the new child timeline and the pending discontinuity is cleared.
        assertSame(child, holder.timeline)
        assertEquals(false, player.pendingDiscontinuity)
    }

    @Test
    fun playbackUpdateWithoutMoveHasNoDiscontinuityAndEmptyTimelineResetsMasking() {
        val player = Player(state(SinglePeriodTimeline("a", 0), position = 400), listOf(SourceHolderEntry()))
        player.pendingAcks = 1
        // Requested 400 equals the current position 400, so there is no discontinuity; reason 2 is
        // still passed on, and the position is -9223372036854775807.
        run(20, player, PlaybackUpdate(1, true, 2, state(SinglePeriodTimeline("a", 0), requested = 400)))
        assertEquals(listOf(false, 2, -9223372036854775807L), player.updates.single().subList(2, 5))
        player.maskingIndex = 4
        player.pendingAcks = 1
        // An update with no timelines resets the masking index to -1 and the masking position to
        // 0.
        run(20, player, PlaybackUpdate(1, false, 0, state()))
        assertEquals(-1, player.maskingIndex)
        assertEquals(0L, player.maskingPositionMs)
    }

    @Test
    fun tileRequestGoesOnTheMapsChannelAndTakesTheReply() {
        val messenger = DartMessenger()
        val name = "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile.map1"
        // Answers the channel for this map's suffix, recording the decoded arguments and replying
        // with one tile.
        messenger.setDartHandler(name, MessageHandler { message, reply ->
            calls.add(A_2.d.decodeMessage(message))
            reply.reply(A_2.d.encodeMessage(listOf("tile")))
        })
        val request = TileRequest(TileProviderController(MapsCallbacks(messenger, ".map1"), "t1"), 3)
        // The request sends the provider id, the coordinates and 3, then stores the decoded reply.
        run(19, request, o0(1, 2))
        assertEquals(listOf(listOf("t1", listOf(1, 2), 3)), calls)
        assertEquals(listOf("tile"), request.reply)
    }

    @Test
    fun videoSizeIsDeliveredOnTheDispatchHandlerOrDropped() {
        val size = SizeEvent(640, 360)
        val listener = object : RendererListener { override fun onVideoSizeChanged(size: SizeEvent) { calls.add(size) } }
        // Without a handler the event is dropped; with a handler it is posted and arrives only
        // after the looper idles.
        run(24, BranchRedirectHelper(RendererHost(EventDispatcher(null, listener)), 0), size)
        run(24, BranchRedirectHelper(RendererHost(EventDispatcher(Handler(Looper.getMainLooper()), listener)), 0), size)
        assertTrue(calls.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(size), calls)
    }
}
