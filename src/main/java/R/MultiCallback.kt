/*
 * Routes callbacks from many unrelated interfaces to one stored target, casting target to whatever
 * that callback needs. The integer type matters only where one interface serves several targets:
 * text changes, invoke, task completion, task success and task continuation. Every other method
 * relies only on the runtime class of target, and a mismatch surfaces as a ClassCastException at
 * the cast.
 */
package R

import updates.ViewUpdate

import core.ErrorWrapping
import core.SurfaceProvider
import core.SurfaceRequest

import sdk.DialogError

import captions.CaptionOutput
import captions.CaptionUtil

import textinput.TextChangeListener

import webdialog.DialogCompleteListener
import webdialog.WebDialogFragment

import construction.ObjectConstructor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.util.Size
import android.view.Surface

import events.EventSink

import com.braze.BrazeUser
import com.braze.events.IValueCallback
import com.braze.ui.UserJavascriptInterfaceBase
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonIOException

import transform.TransformItem

import player.MediaFormat
import player.PlaybackInfo
import player.PlayerConfiguration
import player.PlayerListener
import player.VideoSize

import io.flutter.plugins.googlemaps.x_2
import io.flutter.plugins.imagepicker.h_2
import io.flutter.plugins.imagepicker.i_2
import io.flutter.view.TextureRegistry

import extractor.SeiConsumer

import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture

import playerimpl.Offsets
import playerimpl.PlayerHolder

import okhttp3.Call
import okhttp3.EventListener

import org.json.JSONException
import org.json.JSONObject

import tags.SeiReader

import futures.FutureCompleter
import futures.FutureResolver

import functions.ValueFunction

import linking.InitListener
import linking.LinkSession

import mediautil.ByteData
import mediautil.ListenerEvent
import mediautil.ValueConsumer

import channels.MessageHandler

import deeplink.DeepLinkHandler

import linkerrors.LinkError

import json.JsonConverter

import media.MediaEvent

import surfacecallbacks.SurfaceCallback
import surfaces.SurfaceResultHandler

import formview.FormView
import formdelegate.DefaultFormDelegate

import inputupdate.InputUpdater

import blik.BlikView

import inputlayout.InputLayouts

import card.CardView

import inputview.InputView
import inputdelegate.DefaultInputDelegate

import maps.SnapshotResult

import imaging.ImageState

import formats.FormatHolder

import sessions.Session

import failures.FailureReporter

import results.ResultCallback

import webbridge.UserOperation

import hostapi.HostApi

import messaging.ReplyCallback

import reports.CrashReport

import logging.Logger

class MultiCallback(@JvmField val target: Any?, @JvmField val type: Int) :
    FutureResolver,
    ObjectConstructor,
    Continuation<Any?, Any?>,
    TextChangeListener,
    DialogCompleteListener,
    EventListener.Factory,
    SurfaceProvider,
    OnFailureListener,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    ValueFunction,
    InitListener,
    ValueConsumer,
    MessageHandler,
    h_2,
    IValueCallback<Any?>,
    ListenerEvent,
    SeiConsumer {

    // The middle argument is accepted but not stored.
    constructor(type: Int, ignored: Any?, target: Any?) : this(target, type)

    /**
     * Hands the sample time and buffer to CaptionUtil together with the target SeiReader's output
     * array.
     */
    override fun consume(
        presentationTimeUs: Long,
        buffer: ByteData?,
    ) {
        @Suppress("UNCHECKED_CAST")
        CaptionUtil.consume(
            presentationTimeUs,
            buffer,
            (target as SeiReader).outputs as Array<CaptionOutput>?,
        )
    }

    override fun accept(event: Any?) {
        (target as EventSink).handle(event as MediaEvent?)
    }

    /**
     * Returns value unchanged; the cast only checks that it is a TransformItem or null.
     */
    override fun apply(value: Any?): Any? = value as TransformItem?

    override fun onInitFinished(
        result: JSONObject?,
        error: LinkError?,
    ) {
        val handler = target as DeepLinkHandler
        // On success, result must be non-null; requireNonNull throws otherwise.
        if (error == null) {
            Objects.requireNonNull(result).toString()
            val delivered =
                try {
                    // The map is stored as pendingResult before delivery, so it stays queued until
                    // a resultSink exists; a JSONException returns before anything is stored.
                    JsonConverter.toMap(result).also { handler.pendingResult = it }
                } catch (e: JSONException) {
                    e.localizedMessage
                    return
                }
            val sink = handler.resultSink
            if (sink != null) {
                // Clearing pendingResult after sending keeps a later sink from receiving the same
                // map twice.
                sink.success(delivered)
                handler.pendingResult = null
            }
        } else {
            val code = error.code
            // Any error code other than -118 is reported as an error, with the code turned into
            // its decimal string, e.g. 5 becomes "5".
            if (code != -118) {
                val sink = handler.resultSink
                if (sink != null) {
                    sink.error(code.toString(), error.message)
                    handler.pendingError = null
                } else {
                    // With no sink yet, the error is kept for later delivery.
                    handler.pendingError = error
                }
                return
            }

            // Error -118 is handled like success, except the map comes from the current
            // LinkSession parameters instead of result.
            val delivered =
                try {
                    JsonConverter
                        .toMap(
                            LinkSession
                                .getInstance()
                                .getParams(),
                        ).also { handler.pendingResult = it }
                } catch (e: JSONException) {
                    e.localizedMessage
                    return
                }

            val sink = handler.resultSink
            if (sink != null) {
                sink.success(delivered)
                handler.pendingResult = null
            }
        }
    }

    override fun c(errorCode: String?) {
        (target as i_2).d(errorCode)
    }

    /**
     * A null bitmap reports an error through x_2; otherwise the target receives PNG bytes.
     */
    fun compressSnapshot(sink: Bitmap?) {
        val callback = target as SnapshotResult
        if (sink == null) {
            callback.error(
                x_2(null, "Snapshot failure", "Unable to take snapshot"),
            )
        } else {
            val baos = ByteArrayOutputStream()
            sink.compress(Bitmap.CompressFormat.PNG, 100, baos)

            val bytes = baos.toByteArray()
            // The bytes are already copied out, so recycling is safe here, but the caller must not
            // use this bitmap afterwards.
            sink.recycle()
            callback.success(bytes)
        }
    }

    override fun onSurfaceRequested(request: SurfaceRequest) {
        val producer = target as TextureRegistry.SurfaceProducer
        // Registers the callback before sizing and taking the surface, so the producer reports on
        // this request from the start.
        producer.setCallback(SurfaceCallback(request, 13))
        val resolution: Size = request.resolution
        // Sizes the producer to the requested resolution, e.g. 1280×720 gives setSize(1280, 720).
        producer.setSize(resolution.width, resolution.height)

        val surface: Surface = producer.surface
        request.provideSurface(
            surface,
            Executors.newSingleThreadExecutor(),
            SurfaceResultHandler(surface, 2),
        )
    }

    override fun afterInputChanged(result: Editable?) {
        // Types 1, 7 and 21 name specific views; any other type treats target as an InputView.
        // Type 1 does not hide the input error.
        when (type) {
            1 -> {
                val view = target as FormView
                (view.delegate as DefaultFormDelegate).updateInputData(InputUpdater(result, 5))
            }

            7 -> {
                val viewModule = target as BlikView
                // This branch ignores the edited text and builds the update from the view itself.
                viewModule.blikDelegate.updateInputData(ViewUpdate(viewModule, 20))
                InputLayouts.hideError(viewModule.binding.inputLayout as TextInputLayout)
            }

            21 -> {
                val viewModule = target as CardView
                viewModule.cardDelegate.updateInputData(InputUpdater(result, 27))
                InputLayouts.hideError(
                    viewModule.binding.inputLayout as TextInputLayout,
                )
            }

            else -> {
                val viewModule = target as InputView
                (viewModule.delegate as DefaultInputDelegate).updateInputData(InputUpdater(result, 28))
                InputLayouts.hideError(viewModule.binding.inputLayout as TextInputLayout)
            }
        }
    }

    /**
     * Every call gets the same listener; the Call is not used.
     */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * Builds an empty EnumMap keyed by the first type argument, e.g. EnumMap<Color, String> gives
     * EnumMap(Color::class.java).
     */
    override fun construct(): Any {
        val type = target as Type
        if (type is ParameterizedType) {
            val keyType = type.actualTypeArguments[0]
            if (keyType is Class<*>) {
                @Suppress("UNCHECKED_CAST")
                return EnumMap<Nothing, Any?>(keyType as Class<Nothing>)
            }
        }
        // A raw EnumMap type, or a key argument that is a wildcard or type variable rather than a
        // Class, ends here.
        throw JsonIOException("Invalid EnumMap type: $type")
    }

    override fun invoke(p1: Any?) {
        // Types 22 to 24 notify a PlayerListener; type 26 shifts an ImageState; any other type
        // fills in a missing video size.
        when (type) {
            22 -> (p1 as PlayerListener).onPlaybackInfoChanged(target as PlaybackInfo)
            23 -> (p1 as PlayerListener).onConfigurationChanged(target as PlayerConfiguration)
            // Reads the player's playback info at call time, not when this callback was created.
            24 -> (p1 as PlayerListener).onPlaybackInfoChanged((target as PlayerHolder).player.playbackInfo)
            26 -> {
                val imageState = p1 as ImageState
                val offsets = target as Offsets
                // Adds the offsets in place, e.g. position (10, 20) with offsets (3, -5) becomes
                // (13, 15).
                imageState.x += offsets.offsetX
                imageState.y += offsets.offsetY
            }

            else -> {
                val imageState = p1 as ImageState
                val holder = imageState.formatHolder
                val videoSize = target as VideoSize
                // Without a format holder nothing changes.
                if (holder != null) {
                    val format = holder.format as MediaFormat
                    // Fill in the frame size only when the format does not know it yet.
                    if (format.width == -1) {
                        val builder = format.buildUpon()
                        builder.width = videoSize.width
                        builder.height = videoSize.height
                        // Only a width of -1 triggers the copy; a 1920×1080 VideoSize then yields
                        // a new holder whose format has those dimensions, while a known width
                        // leaves the holder untouched even if the height is -1.
                        imageState.formatHolder =
                            FormatHolder(
                                MediaFormat(builder),
                                holder.extra,
                                holder.name as String?,
                                12,
                            )
                    }
                }
            }
        }
    }

    override fun onComplete(result: Task<Any?>) {
        // No branch reads the task's outcome; each reacts to completion alone. Cancelling with
        // false leaves an already running job uninterrupted.
        when (type) {
            11 -> (target as Session).close()
            12 -> com.google.firebase.messaging.G_2.b(target as Intent?)
            else -> {
                (target as ScheduledFuture<*>).cancel(false)
            }
        }
    }

    /**
     * Uses the exception's toString when it has no localized message, e.g. "java.io.IOException".
     */
    override fun onFailure(throwable: Exception) {
        (target as FailureReporter).onError.invoke(
            throwable.localizedMessage ?: throwable.toString(),
        )
    }

    override fun onSuccess(result: Any?) {
        // Any type other than 10 needs a non-null BrazeUser as result, or the cast throws.
        when (type) {
            10 -> (target as ResultCallback).invoke(result)
            else -> UserJavascriptInterfaceBase.Companion.a(target as UserOperation, result as BrazeUser)
        }
    }

    override fun onMessage(
        request: Any?,
        reply: ReplyCallback,
    ) {
        val api = target as HostApi
        // A successful reset replies with a one-element list holding null.
        var wrapped = ArrayList<Any?>()
        try {
            api.reset()
            wrapped.add(0, null)
        } catch (exception: Throwable) {
            // Any Throwable, Errors included, is caught and replaced by the wrapped error list, so
            // a reply is sent on both paths.
            wrapped = ErrorWrapping.wrapError(exception)
        }
        reply.reply(wrapped)
    }

    override fun then(task: Task<Any?>): Any? =
        when (type) {
            2 -> {
                // getResult is read only after a success check; on a failed task it would throw
                // instead.
                if (task.isSuccessful) {
                    val appSettingsData = task.getResult() as CrashReport

                    val sd = Logger.DEFAULT
                    sd.debug(
                        "Crashlytics report successfully enqueued to DataTransport: " +
                            appSettingsData.reportId,
                    )

                    val reportFile: File = appSettingsData.file
                    if (reportFile.delete()) {
                        sd.debug("Deleted report file: " + reportFile.path)
                    } else {
                        sd.warn("Crashlytics could not delete report file: " + reportFile.path, null)
                    }
                    // Still returns true when the report file could not be deleted; only the
                    // enqueue result decides the value.
                    true
                } else {
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.getException(),
                    )
                    false
                }
            }

            else -> {
                (target as Runnable).run()
                // The Runnable runs synchronously, and the continuation then yields an already
                // completed task with a null result; an exception from run escapes this method.
                Tasks.forResult(null)
            }
        }

    override fun onDialogComplete(
        bundle: Bundle?,
        error: DialogError?,
    ) {
        val fragment = target as WebDialogFragment
        // A fragment detached from its activity produces no result.
        val activity = fragment.activity ?: return
        val intent =
            Intent().apply { putExtras(bundle ?: Bundle()) }
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }

    override fun attachCompleter(completer: FutureCompleter?): Any {
        (target as SurfaceOutputImpl).closeFutureCompleter = completer
        return "SurfaceOutputImpl close future complete"
    }
}
