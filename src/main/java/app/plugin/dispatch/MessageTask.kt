/*
 * A single Runnable type carries many unrelated posted tasks. kind picks the case, and each case
 * casts target and argument to the types it expects. The cases send scanner results, errors and
 * camera start replies back over Flutter channels. Others forward platform and library callbacks,
 * advance a serial task queue, tag views, request map tiles, apply player state updates, deliver
 * player messages and drive downloads. If kind does not match the real types of target or
 * argument, the cast throws ClassCastException when the task runs. Any kind outside 0 through 28
 * falls through to the in-app message case.
 */
package app.plugin.dispatch

import source.ContextInitializer
import source.MediaPeriodId

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.window.embedding.ExtensionEmbeddingBackend
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend

import com.braze.ui.banners.BannerView
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource

import login.LoginEventLogger

import timeline.MediaTimeline

import tracing.ViewTagMarker

import mediautil.ValueProvider

import mapcallbacks.MapsCallbacks

import io.flutter.plugins.googlemaps.A_2
import io.flutter.plugins.googlemaps.o0

import java.util.ArrayList
import java.util.Arrays

import playback.CounterSnapshot
import playback.PlaybackFailure
import playback.PlaybackState
import playback.PlaybackUpdate
import playback.PlayerCore
import playback.PlaylistTimelineData
import playback.QueuedMessage
import playback.SourceHolderEntry

import scanner.plugin.ScanEventHandler
import app.fensatix.FensaTix
import app.redirect.BranchRedirectHelper

import analysis.ImageAnalyzeRequest
import analytics.EventAction
import camerastart.CameraStartInfo
import channel.MethodResult
import channels.ChannelHost
import channels.ForwardingSink
import channels.MainThreadResult
import dispatch.ListenerDispatch
import downloader.DownloadEntry
import downloads.DownloadManagerState
import downloads.DownloadRequest
import downloads.DownloadTaskRunner
import fonts.TypefaceReceiver
import listeners.ValueListener
import messagechannel.BasicChannel
import messaging.Messenger
import orientation.DeviceOrientation
import renderer.DispatchTask
import renderer.RendererHost
import replies.ReplyTask
import tasks.TaskQueue
import tileoverlay.TileProviderController
import tiles.TileRequest
import util.Diagnostics
import video.SizeEvent

/**
 * The constructor checks nothing. Whoever posts the task must pair kind with the target and
 * argument types that its case casts to.
 */
class MessageTask(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            // Sends the scanned result to the primary sink if one is attached; if none is
            // attached, the result is dropped.
            0 -> {
                ((target as ScanEventHandler).primary as ForwardingSink?)?.success(argument)
                return
            }
            // Reports the argument as the message under the barcode error code, with no details.
            1 -> {
                ((target as ScanEventHandler).primary as ForwardingSink?)
                    ?.error("MOBILE_SCANNER_BARCODE_ERROR", argument as String?)
                return
            }
            2 -> {
                (target as OrientationEvents).sink?.success((argument as DeviceOrientation).name)
                return
            }
            3 -> {
                val handler = target as ImageAnalyzeRequest
                val sink = handler.pendingResult as MethodResult?
                if (sink != null) sink.error("MOBILE_SCANNER_BARCODE_ERROR", argument as String?, null)
                // pendingResult is cleared even when it was already null, so each pending analyze
                // request is answered at most once.
                handler.pendingResult = null
                return
            }
            4 -> {
                // Flattens the start info into a map, with width and height nested under size.
                // cameraDirection may be null.
                val event = argument as CameraStartInfo
                (target as MethodResult).success(
                    mapOf(
                        "textureId" to event.textureId,
                        "size" to mapOf("width" to event.width, "height" to event.height),
                        "naturalDeviceOrientation" to event.naturalDeviceOrientation,
                        "handlesCropAndRotation" to event.handlesCropAndRotation,
                        "sensorOrientation" to event.sensorOrientation,
                        "currentTorchState" to event.currentTorchState,
                        "numberOfCameras" to event.numberOfCameras,
                        "cameraDirection" to event.cameraDirection,
                    )
                )
                return
            }
            5 -> {
                // Here target is the exception and argument is the result, the reverse of the
                // other cases. Any exception type not listed gets the generic error code.
                val error = target as Exception
                val sink = argument as MethodResult
                when (error) {
                    is AlreadyStartedException -> sink.error("MOBILE_SCANNER_ALREADY_STARTED_ERROR", "The scanner was already started.", null)
                    is CameraOpenException -> sink.error("MOBILE_SCANNER_CAMERA_ERROR", "An error occurred when opening the camera.", null)
                    is NoCameraException -> sink.error("MOBILE_SCANNER_NO_CAMERA_ERROR", "No cameras available.", null)
                    else -> sink.error("MOBILE_SCANNER_GENERIC_ERROR", "An unknown error occurred.", null)
                }
                return
            }
            6 -> {
                val handler = target as ImageAnalyzeRequest
                (handler.pendingResult as MethodResult?)
                    ?.success(mapOf("name" to "barcode", "data" to argument as List<*>?))
                // Clearing after success means a repeated post for the same request sends nothing.
                handler.pendingResult = null
                return
            }
            7 -> {
                // Cases 7 through 10 only hand target and argument to the helpers they call.
                ComponentActivity.`_access$addObserverForBackInvoker`(
                    target as ComponentActivity,
                    argument as OnBackPressedDispatcher,
                )
                return
            }
            8 -> {
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    target as ExtensionEmbeddingBackend.SplitListenerWrapper,
                    argument as ArrayList<*>,
                )
                return
            }
            9 -> {
                SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(
                    target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper,
                    argument as WindowLayoutInfo,
                )
                return
            }
            10 -> {
                (target as com.google.firebase.messaging.j).a(argument as Intent)
                return
            }
            11 -> {
                // Completes the source with the task's value, or with any Exception it throws, so
                // a waiter is released unless a non-Exception Throwable escapes.
                val source = argument as TaskCompletionSource<Any?>
                val task = target as com.google.firebase.messaging.q_2
                try {
                    source.setResult(task.a())
                } catch (e: Exception) {
                    source.setException(e)
                }
                return
            }
            12 -> {
                val logger = target as LoginEventLogger
                val params = argument as Bundle
                // The shield key is the class, not this instance. One recorded failure silences
                // heartbeats from every logger until the class entry leaves the weak set, and only
                // while FensaTix is enabled.
                if (FensaTix.isShielded(LoginEventLogger::class.java)) return
                try {
                    logger.eventsLogger.logEvent(params, "fb_mobile_login_heartbeat")
                } catch (t: Throwable) {
                    // While FensaTix is disabled, the failure is neither recorded nor reported,
                    // and this case swallows it.
                    FensaTix.shieldCrash(t, LoginEventLogger::class.java)
                }
                return
            }
            13 -> {
                (argument as ContextInitializer).initialize((target as ChannelHost).context)
                return
            }
            14 -> {
                val result = argument
                val channel = target as ForwardingSink
                // An exception from forwarding is caught and not rethrown; only its message is
                // read.
                try {
                    (channel.delegate as ForwardingSink?)?.success(result)
                } catch (e: Exception) {
                    e.localizedMessage
                }
                return
            }
            15 -> {
                val result = argument
                val channel = target as MainThreadResult
                // The same catch-and-continue handling as case 14, applied to the wrapped result.
                try {
                    channel.result.success(result)
                } catch (e: Exception) {
                    e.localizedMessage
                }
                return
            }
            16 -> {
                val work = argument as Runnable
                val gate = target as TaskQueue
                try {
                    // runNext sits in finally, so a task that throws still lets the queue advance.
                    // The exception then propagates after runNext.
                    work.run()
                } finally {
                    gate.runNext()
                }
                return
            }
            17 -> {
                val listener = target as ViewTagMarker
                val views = argument as Array<View>
                // A tag id of -1 turns its step off. Otherwise each view first gets a nanoTime
                // timestamp under one id, then has the other id cleared.
                if (listener.timestampTagId != -1) {
                    for (view in views) view.setTag(listener.timestampTagId, System.nanoTime())
                }
                if (listener.clearTagId != -1) {
                    for (view in views) view.setTag(listener.clearTagId, null)
                }
                return
            }
            18 -> {
                val replay = target as ValueProvider
                val listener = argument as ValueListener
                // Reads the current value and hands it to the listener on this thread.
                val count = replay.currentValue()
                listener.onValue(count)
                return
            }
            19 -> {
                val futureHolder = target as TileRequest
                val gateway = futureHolder.owner as TileProviderController
                val api = gateway.callbacks as MapsCallbacks
                val position = futureHolder.position.toLong()
                // The channel name is the fixed API name plus the callback suffix. The message
                // carries the overlay id, the tile and the position as a Long, and ReplyTask kind
                // 19 handles the reply.
                val channelName =
                    "dev.flutter.pigeon.google_maps_flutter_android.MapsCallbackApi.getTileOverlayTile" +
                        (api.channelSuffix as String?)
                val channel = BasicChannel(api.messenger as Messenger, channelName, A_2.d, null)
                channel.send(
                    ArrayList(Arrays.asList(gateway.tileOverlayId as String?, argument as o0, position)),
                    ReplyTask(19, futureHolder, channelName),
                )
                return
            }
            20 -> {
                val player = target as PlayerCore
                val result = argument as PlaybackUpdate
                // Acknowledgements are subtracted first, and discontinuity flags build up across
                // updates. The rest runs only once the pending count reaches zero. For example,
                // pendingAcks 2 minus acks 1 leaves 1 and returns; the next update with acks 1
                // brings it to 0.
                player.pendingAcks -= result.acks
                val pending = player.pendingAcks
                if (result.hasDiscontinuity) {
                    player.discontinuityReason = result.reason
                    player.pendingDiscontinuity = true
                }
                if (pending != 0) return
                val newTimeline = (result.state as PlaybackState).timeline
                // When the timeline goes from non-empty to empty, the masking index resets to -1
                // and the masking position to 0.
                if (!player.state.timeline.isEmpty() && newTimeline.isEmpty()) {
                    player.maskingIndex = -1
                    player.maskingPositionMs = 0L
                }
                if (!newTimeline.isEmpty()) {
                    val flattened = Arrays.asList(*(newTimeline as PlaylistTimelineData).timelines)
                    // Requires one child timeline per source holder. Each holder then gets the
                    // timeline at its own index.
                    Diagnostics.checkState(flattened.size == player.sourceHolders.size)
                    for (index in flattened.indices) {
                        (player.sourceHolders[index] as SourceHolderEntry).timeline = flattened[index] as MediaTimeline
                    }
                }
                val samePosition: Boolean
                var newDiscontinuity = false
                // The position keeps this initial value unless a new discontinuity is found below.
                var discontinuityPositionMs: Long = -9223372036854775807L
                if (player.pendingDiscontinuity) {
                    // The update counts as the same position only if both the period id and the
                    // requested position match the current state. Otherwise it is a new
                    // discontinuity.
                    samePosition = (result.state as PlaybackState).periodId == player.state.periodId &&
                        (result.state as PlaybackState).requestedPosition == player.state.position
                    newDiscontinuity = !samePosition
                    if (newDiscontinuity) {
                        // For content periods in a non-empty timeline, the period offset is added
                        // to the requested position; for example, 5000 plus an offset of 1000
                        // gives 6000. Ads, or an empty timeline, use the requested position
                        // unchanged.
                        discontinuityPositionMs = if (!newTimeline.isEmpty() && !(result.state as PlaybackState).periodId.isAd()) {
                            newTimeline.fillPeriod((result.state as PlaybackState).periodId.key, player.period)
                            (result.state as PlaybackState).requestedPosition + player.period.offset
                        } else {
                            (result.state as PlaybackState).requestedPosition
                        }
                    }
                }
                // The flag is cleared before applyUpdate, so the next batch of acknowledgements
                // starts without a pending discontinuity.
                player.pendingDiscontinuity = false
                player.applyUpdate(
                    result.state as PlaybackState,
                    1,
                    newDiscontinuity,
                    player.discontinuityReason,
                    discontinuityPositionMs,
                    -1,
                )
                return
            }
            21 -> {
                val message = argument as QueuedMessage
                try {
                    // Acquires and releases the message's monitor before delivery.
                    synchronized(message) {}
                    try {
                        // markProcessed runs in finally, so the message is marked processed even
                        // when the handler throws. A PlaybackFailure is logged and rethrown
                        // wrapped in a RuntimeException.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markProcessed(true)
                    }
                } catch (e: PlaybackFailure) {
                    Log.w("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
                return
            }
            22 -> {
                BannerView.b(target as BannerView, argument as String)
                return
            }
            23 -> {
                val listener = target as ListenerDispatch
                val errorData = argument as CounterSnapshot
                // Acquires and releases the snapshot's monitor, then sends the analytics event
                // stamped with the time of the current queued period.
                synchronized(errorData) {}
                val owner = listener.bridge
                val dispatcher = owner.player.analytics
                dispatcher.sendEvent(
                    dispatcher.eventTimeFor(dispatcher.queueTracker.currentId as MediaPeriodId),
                    1013,
                    EventAction(13),
                )
                return
            }
            24 -> {
                val payload = argument as SizeEvent
                val owner = (target as BranchRedirectHelper).target as RendererHost
                val dispatch = owner.eventDispatch
                // The size event is handed to the renderer's event dispatch handler. If that
                // handler is null, the event is dropped.
                dispatch.handler?.post(DispatchTask(dispatch, payload, 2))
                return
            }
            25 -> {
                (target as TypefaceReceiver).onTypeface(argument as Typeface)
                return
            }
            26 -> {
                JobInfoSchedulerService.a
                (target as JobInfoSchedulerService).jobFinished(
                    argument as JobParameters,
                    false,
                )
                return
            }
            27 -> {
                val handler = (target as DownloadTaskRunner).helper
                val adDownloadable = argument as DownloadRequest
                ((handler.target as DownloadManagerState).registry.entries.get(adDownloadable.key) as DownloadEntry)
                    .release(true)
                return
            }
            28 -> {
                val player = target as DownloadEntry
                // The in-progress flag is cleared before the entry starts on the given Uri.
                player.inProgress = false
                player.start(argument as Uri)
                return
            }
            else -> {
                // Handles every kind not matched above, not only the in-app message case.
                `DefaultInAppMessageViewWrapper$open$2`.b(
                    target as DefaultInAppMessageViewWrapper,
                    argument as ViewGroup,
                )
                return
            }
        }
    }
}
