/*
 * Collects many unrelated callback, builder and helper roles in one class: a URL redirect launcher
 * with query-string and redirect-result parsing, a JSON configuration read once from an asset
 * file, a load-state holder, a bounded event queue, heatmap option setters, polynomial matrix
 * sampling and multiplication, media load and cue callbacks, and several adapters. Each
 * constructor fixes an integer kind and stores one untyped target object. Every method that reads
 * target casts it to the type its role expects, so calling a method on an instance built for
 * another role fails at that cast. Among the methods, only onSuccess and onFailure branch on kind.
 * The only shared state is target and the companion's cached instance.
 */
package app.redirect

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.core.app.h_2
import androidx.recyclerview.widget.RecyclerView
import appcore.AppHandle
import base.Entry
import camera.CaptureKind
import camera.EditableConfig
import camera.EditableOptions
import camera.ReadOnlyOptions
import camera.SettingsBuilder
import camera.Snapshot
import camera.StateSource
import camera.UseCaseSettings
import codec.MessageCodec
import codec.StreamHandlerAdapter
import com.google.android.gms.common.api.internal.d_2
import com.google.android.gms.internal.firebase_auth_api.zze
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import completer.ResultCompleter
import concurrent.FutureResult
import concurrent.RefreshTask
import config.ConfigKey
import constants.ClassLiteral
import core.Element
import core.SchedulerFactory
import errors.RedirectException
import events.EventLogger
import factories.IndexedFactory
import failures.RedirectParseException
import flow.StateFlowHolder
import flow.StateFlows
import functional.Mapper
import futures.AsyncTransform
import futures.FutureHelpers
import futures.ResultCallback
import gradient.ColorGradient
import header.DataArrayVisitor
import header.HeaderVisitor
import header.Kind
import heatmap.HeatmapBuilder
import heatmap.HeatmapDefaults
import holders.ValueHolder
import initialization.InitializerFactory
import io.flutter.plugins.googlemaps.s_2
import lattice.Parameters
import lattice.Reduction
import lists.ScrollHelper
import loader.ErrorAction
import loader.LoadCallback
import loader.ParsedLoad
import loader.TaskLoader
import logging.LogLevel
import logging.LoggerHolder
import manifest.ManifestSource
import messaging.Messenger
import messaging.StreamChannel
import names.ClassRef
import names.Identifier
import period.ChildPeriod
import period.CompositePeriod
import providers.Memoized
import quirks.QuirkRegistry
import renderer.AudioRenderer
import renderer.DispatchTask
import runtime.ExecutorFactory
import runtime.RuntimeComponent
import scheduling.UploaderFactory
import schema.StoreFactory
import sentinels.Sentinels
import service.BinaryFactory
import service.Clock
import service.EventListener
import service.EventService
import service.ServiceContext
import service.XofHolder
import sharing.SharingSettings
import sharing.SharingUseCase
import source.ContinueLoadingCallback
import source.LoadInfo
import source.TrackGroups
import state.Finished
import state.Initial
import state.LoadState
import state.Loading
import state.Partial
import subtitles.CueTimeline
import support.BackgroundStateListener
import support.QueuingSink
import support.RefreshScheduler
import tabs.CustomTabLauncher
import targets.TargetSettings
import tasks.LogEventTask
import tracking.TrackedEvent
import tracks.Group
import uploads.UploadFactory
import util.Diagnostics
import util.FrameMetricsTracker
import visitor.ArgumentVisitor
import visitor.ArrayVisitor
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.net.URLEncoder
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.UUID
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import org.bouncycastle.crypto.digests.SHAKEDigest
import org.json.JSONException
import org.json.JSONObject

class BranchRedirectHelper : StateSource, ResultCallback<Any?>, EventLogger, AsyncTransform<Any?, Any?>,
    ArgumentVisitor, OnCompleteListener<Any?>, SettingsBuilder, CueTimeline, EventListener, s_2,
    LoadCallback<ParsedLoad<Long>>, ContinueLoadingCallback<ChildPeriod> {

    /**
     * Role code fixed by the constructor; onSuccess and onFailure treat 4 differently from every
     * other value.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent object: a JSONObject, HeatmapBuilder, LinkedList, state flow, matrix rows,
     * listener WeakReference and so on, depending on which constructor or setter last wrote it. It
     * is mutable, so setListener replaces whatever a constructor stored here.
     */
    @JvmField
    var target: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    private fun ignoreError(e: Throwable) {}

    override fun visitEnum(name: Identifier?, enumClassId: ClassRef?, enumEntryName: Identifier?) {}

    /**
     * Accepted radius range is 10 to 50 inclusive: 10 and 50 pass, while 9 or 51 throw
     * IllegalArgumentException.
     */
    override fun I(radius: Int) {
        (this.target as HeatmapBuilder).radius = radius
        if (radius < 10 || radius > 50) {
            throw IllegalArgumentException("Radius not within bounds.")
        }
    }

    /**
     * For any kind other than 4, a TimeoutException fails the completer and every other failure
     * completes it with an empty list, so callers see only timeouts as errors.
     */
    override fun onFailure(throwable: Throwable) {
        when (this.kind) {
            4 -> {}
            else -> {
                val callback = this.target as ResultCompleter<Any?>
                if (throwable is TimeoutException) {
                    callback.fail(throwable)
                } else {
                    callback.complete(Collections.emptyList<Any?>())
                }
                return
            }
        }
    }

    /**
     * An empty point list throws IllegalArgumentException; any non-empty list is accepted without
     * checking its contents.
     */
    override fun L(points: java.util.ArrayList<*>) {
        (this.target as HeatmapBuilder).data = points
        if (points.isEmpty()) {
            throw IllegalArgumentException("No input points.")
        }
    }

    override fun visitAnnotation(name: Identifier?, classId: ClassRef?): ArgumentVisitor? = null

    /**
     * Forwards the child's request as coming from the composite period, so the composite's own
     * callback sees the parent rather than the child.
     */
    override fun onContinueLoadingRequested(loader: ChildPeriod) {
        val period = this.target as CompositePeriod
        period.callback.onContinueLoadingRequested(period)
    }

    /**
     * Stores the maximum intensity with no range check; the kind-22 constructor starts it at 0.0.
     */
    override fun O(weight: Double) {
        (this.target as HeatmapBuilder).maxIntensity = weight
    }

    /**
     * Only the value is URL-encoded, not the key. For example, key "q" with value "a b&c" adds
     * "q=a+b%26c", and a null key is formatted as "null". Entries are appended to the target list
     * in call order.
     */
    @Throws(UnsupportedEncodingException::class)
    override fun appendQueryParam(key: String?, value: String) {
        val encodedValue = URLEncoder.encode(value, "UTF-8")
        val query = String.format(Locale.US, "%s=%s", key, encodedValue)
        (this.target as ArrayList<String>).add(query)
    }

    /**
     * Wires a dependency graph of providers onto a fresh RuntimeComponent, with target as the
     * application context. The order of assignments matters because later factories read component
     * fields set earlier. For example, versionProvider is built from contextProvider, and
     * storeProvider from versionProvider and the schema provider. A null target throws
     * IllegalStateException before anything is built.
     */
    fun buildClient(): RuntimeComponent {
        val applicationContext = this.target as Context?
            ?: throw IllegalStateException(
                Context::class.java.canonicalName + " must be set"
            )
        val component = RuntimeComponent()
        component.executorProvider = Memoized.of(ExecutorFactory.INSTANCE)
        val contextHolder = ValueHolder(applicationContext, 1)
        component.contextProvider = contextHolder
        val firstFactory = IndexedFactory(contextHolder, 0)
        // The registry factory receives the same context holder twice: directly, and wrapped in an
        // IndexedFactory with index 0.
        component.registryProvider = Memoized.of(BinaryFactory(12, contextHolder, firstFactory))
        val contextProvider = component.contextProvider
        component.versionProvider = IndexedFactory(contextProvider, 1)
        val schemaProvider = Memoized.of(StoreFactory(contextProvider))
        val versionProvider = component.versionProvider
        // The store provider is built once and passed into several argument positions below, so
        // all consumers share this one instance.
        val storeProvider = Memoized.of(BinaryFactory(27, versionProvider, schemaProvider))
        component.storeProvider = storeProvider
        val clock = Clock(6)
        val sharedContextProvider = component.contextProvider
        val uploaderFactory = UploaderFactory(sharedContextProvider, storeProvider, clock)
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        val schedulerFactory =
            SchedulerFactory(executorProvider, registryProvider, uploaderFactory, storeProvider, storeProvider)
        val uploadFactory = UploadFactory(
            sharedContextProvider, registryProvider, storeProvider, uploaderFactory,
            executorProvider, storeProvider, storeProvider, 6
        )
        val initializerFactory = InitializerFactory(executorProvider, storeProvider, uploaderFactory, storeProvider)
        // The runtime provider is assigned last, since it depends on the scheduler, upload and
        // initializer factories built from the providers above.
        component.runtimeProvider =
            Memoized.of(Element(schedulerFactory, uploadFactory, initializerFactory, 25))
        return component
    }

    /** Expands the seed into every matrix entry by rejection sampling the XOF output. */
    fun fillKeystream(seed: ByteArray) {
        // target must be the Array<Entry> built by the Parameters constructor; each Entry's items
        // are the polynomials filled in place.
        var i = 0
        while (true) {
            val rows = this.target as Array<Entry>
            if (i >= rows.size) {
                return
            }
            val row = rows[i]
            // Packs the row index above the column index, so the nonce for row 1, column 2 is 256
            // + 2 = 258.
            val rowOffset = i shl 8
            var j = 0
            while (true) {
                val polys = row.items as Array<Element>
                if (j >= polys.size) {
                    break
                }
                val poly = polys[j]
                // Converted to a short, so only the low 16 bits of the row and column combination
                // are kept.
                val nonce = (rowOffset + j).toShort()
                val xofHolder = poly.xof as XofHolder
                // The buffer is two bytes larger than the first 840-byte read, which leaves room
                // for carried-over bytes in front of later 168-byte reads.
                val buffer = ByteArray(842)
                val xof = xofHolder.xof as SHAKEDigest
                // Reset is needed because the same digest object is reused for every polynomial;
                // without it, earlier absorbed input would change the output.
                xof.reset()
                // Little-endian order: for nonce 258, the bytes are 2 and then 1.
                val nonceBytes = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())
                xof.update(seed, 0, seed.size)
                xof.update(nonceBytes, 0, 2)
                var bufferLength = 840
                xof.doOutput(buffer, 0, 840)
                // rejectSample returns how many of the requested 256 coefficients it wrote,
                // starting at the given offset; the loop below continues until that count reaches
                // 256.
                var filled = Element.rejectSample(poly, 0, 256, buffer, 840)
                while (filled < 256) {
                    // Carry the unused tail bytes over to the start of the buffer.
                    val leftover = bufferLength % 3
                    // The leftover is bufferLength % 3. Since 840 and 168 are both multiples of
                    // three, it works out to 0 here, so nothing is copied and bufferLength stays
                    // 168 after the first refill.
                    for (k in 0 until leftover) {
                        buffer[k] = buffer[bufferLength - leftover + k]
                    }
                    // New output is written just after the carried bytes, and only the 256 -
                    // filled coefficients still missing are requested.
                    xof.doOutput(buffer, leftover, 168)
                    bufferLength = 168 + leftover
                    filled += Element.rejectSample(poly, filled, 256 - filled, buffer, bufferLength)
                }
                j++
            }
            i++
        }
    }

    /**
     * Reads the current value without locking; updateState may replace it at any time afterwards.
     */
    fun getState(): LoadState = (this.target as StateFlowHolder<Any?>).currentValue() as LoadState

    /**
     * Yields null when there is no configuration or the key is absent, and false when the stored
     * value cannot be read as a boolean, so callers can tell "unset" apart from "broken".
     */
    val booleanConfig: Boolean?
        get() {
            val key = ConfigKey.useTestInstance
            if (!hasConfigKey(key)) {
                return null
            }
            try {
                val store = this.target as JSONObject
                val value = store.getBoolean(key.toString())
                return value
            } catch (e: JSONException) {
                Log.e("BranchJsonConfig", "Error parsing branch.json: " + e.message)
                return false
            }
        }

    /**
     * The key's toString() is the JSON property name. This returns false when getInstance found no
     * asset file or failed to parse it and left target null.
     */
    fun hasConfigKey(key: ConfigKey): Boolean {
        val store = this.target as JSONObject?
        return store != null && store.has(key.toString())
    }

    /**
     * Tries handlers in a fixed order: a non-browser app, then CustomTabLauncher, then any
     * activity for the URL. Only the last step throws; the earlier ones log and fall through. The
     * listener stored by setListener runs after any successful launch.
     */
    @Throws(RedirectException::class)
    fun launchRedirect(context: Context, redirectUrl: String?) {
        // A null or empty URL is rejected before any intent is built, with the same exception type
        // used when every launch attempt fails.
        if (redirectUrl == null || redirectUrl.isEmpty()) {
            throw RedirectException("Redirect URL is empty.", 0)
        }

        val uri = Uri.parse(redirectUrl)
        var redirected = false
        // From API 30 the platform can exclude browsers through an intent flag; older versions
        // need the package comparison in the else branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Resolves only to a native app, never to a browser.
            val nativeIntent = Intent(Intent.ACTION_VIEW, uri)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER)
            try {
                // With FLAG_ACTIVITY_REQUIRE_NON_BROWSER, this throws ActivityNotFoundException
                // when only browsers can open the URI, which sends control to the custom-tab
                // fallback.
                context.startActivity(nativeIntent)
                val logLevel = LogLevel.DEBUG
                if (LoggerHolder.logger.isLoggable(logLevel)) {
                    // Builds the log tag from the class name. "app.redirect.BranchRedirectHelper"
                    // has no '$' and no "Kt" suffix, so the tag is "CO.BranchRedirectHelper".
                    // Every logging block below repeats this, and the isLoggable check skips the
                    // string work when DEBUG is off.
                    val className = BranchRedirectHelper::class.java.name
                    val outerName = className.substringBefore('$')
                    val simpleName = outerName.substringAfterLast('.', outerName)
                    val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                    LoggerHolder.logger.log(logLevel, tag, "launchNativeApi30 - redirect successful with native app", null)
                }
                redirected = true
            } catch (e: ActivityNotFoundException) {
                val logLevel = LogLevel.DEBUG
                if (LoggerHolder.logger.isLoggable(logLevel)) {
                    val className = BranchRedirectHelper::class.java.name
                    val outerName = className.substringBefore('$')
                    val simpleName = outerName.substringAfterLast('.', outerName)
                    val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                    LoggerHolder.logger.log(logLevel, tag, "launchNativeApi30 - could not find native app to redirect with", null)
                }
            }
        } else {
            val packageManager = context.packageManager
            // A generic http intent with an empty authority, used only to list which packages act
            // as browsers.
            val browserIntent = Intent()
                .setAction(Intent.ACTION_VIEW)
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .setData(Uri.fromParts("http", "", null))
            val browserPackages = packageManager.queryIntentActivities(browserIntent, 0)
                .map { it.activityInfo.packageName }
                .toSet()
            val appIntent = Intent(Intent.ACTION_VIEW, uri)
                .addCategory(Intent.CATEGORY_BROWSABLE)
            // Packages that can open the actual URI; subtracting the browser set leaves only app
            // handlers.
            val appPackages = packageManager.queryIntentActivities(appIntent, 0)
                .map { it.activityInfo.packageName }
                .toMutableSet()
            // Handlers that are not plain browsers.
            appPackages.removeAll(browserPackages)
            if (appPackages.isEmpty()) {
                val logLevel = LogLevel.DEBUG
                if (LoggerHolder.logger.isLoggable(logLevel)) {
                    val className = BranchRedirectHelper::class.java.name
                    val outerName = className.substringBefore('$')
                    val simpleName = outerName.substringAfterLast('.', outerName)
                    val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                    LoggerHolder.logger.log(logLevel, tag, "launchNativeBeforeApi30 - could not find native app to redirect with", null)
                }
            } else {
                // NEW_TASK is needed because context need not be an Activity.
                appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(appIntent)
                    val logLevel = LogLevel.DEBUG
                    if (LoggerHolder.logger.isLoggable(logLevel)) {
                        val className = BranchRedirectHelper::class.java.name
                        val outerName = className.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                        LoggerHolder.logger.log(logLevel, tag, "launchNativeBeforeApi30 - redirect successful with native app", null)
                    }
                    redirected = true
                } catch (e: ActivityNotFoundException) {
                    val logLevel = LogLevel.DEBUG
                    if (LoggerHolder.logger.isLoggable(logLevel)) {
                        val className = BranchRedirectHelper::class.java.name
                        val outerName = className.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                        LoggerHolder.logger.log(logLevel, tag, "launchNativeBeforeApi30 - could not find native app to redirect with", null)
                    }
                }
            }
        }

        // Reached when no native handler was started on either API path.
        if (!redirected) {
            // Its boolean result decides whether the plain-browser attempt below runs.
            val appRedirect = CustomTabLauncher.launch(context, uri)
            if (appRedirect) {
                val logLevel = LogLevel.DEBUG
                if (LoggerHolder.logger.isLoggable(logLevel)) {
                    val className = BranchRedirectHelper::class.java.name
                    val outerName = className.substringBefore('$')
                    val simpleName = outerName.substringAfterLast('.', outerName)
                    val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                    LoggerHolder.logger.log(logLevel, tag, "launchWithCustomTabs - redirect successful with custom tabs", null)
                }
            } else {
                val logLevel = LogLevel.DEBUG
                if (LoggerHolder.logger.isLoggable(logLevel)) {
                    val className = BranchRedirectHelper::class.java.name
                    val outerName = className.substringBefore('$')
                    val simpleName = outerName.substringAfterLast('.', outerName)
                    val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                    LoggerHolder.logger.log(
                        logLevel, tag,
                        "launchWithCustomTabs - device doesn't support custom tabs or chrome is disabled", null
                    )
                }
            }
            if (!appRedirect) {
                try {
                    // A plain VIEW intent without the non-browser flag, so any installed handler,
                    // including a browser, can take it.
                    val customTabsIntent = Intent()
                        .setAction(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(uri)
                    context.startActivity(customTabsIntent)
                    val logLevel = LogLevel.DEBUG
                    if (LoggerHolder.logger.isLoggable(logLevel)) {
                        val className = BranchRedirectHelper::class.java.name
                        val outerName = className.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                        LoggerHolder.logger.log(logLevel, tag, "launchBrowser - redirect successful with browser", null)
                    }
                } catch (e: ActivityNotFoundException) {
                    val logLevel = LogLevel.DEBUG
                    if (LoggerHolder.logger.isLoggable(logLevel)) {
                        val className = BranchRedirectHelper::class.java.name
                        val outerName = className.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                        LoggerHolder.logger.log(
                            logLevel, tag,
                            "launchBrowser - could not do redirect on browser or there's no browser", null
                        )
                    }
                    val errorLevel = LogLevel.ERROR
                    if (LoggerHolder.logger.isLoggable(errorLevel)) {
                        val className = BranchRedirectHelper::class.java.name
                        val outerName = className.substringBefore('$')
                        val simpleName = outerName.substringAfterLast('.', outerName)
                        val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
                        LoggerHolder.logger.log(errorLevel, tag, "Could not launch url", null)
                    }
                    // Thrown only when this last attempt finds no activity; the listener below is
                    // then not invoked.
                    throw RedirectException("Launching redirect failed.", 0)
                }
            }
        }

        // target holds the WeakReference from setListener. If the lambda has no other strong
        // reference and has been collected, get() returns null and nothing runs.
        val listenerRef = this.target as WeakReference<*>?
        if (listenerRef != null) {
            val listener = listenerRef.get() as (() -> Unit)?
            if (listener != null) {
                listener.invoke()
            }
        }
    }

    /**
     * Bounded queue: adding the 5001st event drops the oldest, so the size never exceeds 5000
     * after this returns.
     */
    fun addEvent(event: TrackedEvent) {
        val queue = this.target as LinkedList<Any?>
        queue.add(event)
        if (queue.size > 5000) {
            queue.removeFirst()
        }
    }

    /**
     * The error is always logged. It is dispatched to listeners only when the event dispatcher has
     * a handler; otherwise the log entry is the only trace.
     */
    fun reportAudioError(exception: Exception) {
        Diagnostics.logError("MediaCodecAudioRenderer", "Audio sink error", exception)
        val eventDispatcher = (this.target as AudioRenderer).eventDispatcher
        val handler = eventDispatcher.handler
        if (handler != null) {
            handler.post(DispatchTask(eventDispatcher, exception, 4))
        }
    }

    /**
     * Mapping runs synchronously on the caller's thread; the result is only wrapped in an
     * already-completed future, and an exception from map is thrown before any future exists.
     */
    override fun apply(input: Any?): FutureResult<Any?> {
        return FutureHelpers.immediate((this.target as Mapper<Any?, Any?>).map(input))
    }

    /**
     * Each child calls this once when prepared. Only the call that brings pendingChildren to zero
     * (or below) builds the track groups and reports onPrepared; earlier calls just decrement.
     */
    fun finishLoading() {
        val chunkSources = this.target as CompositePeriod

        val nextLoadPosition = chunkSources.pendingChildren
        val remaining = nextLoadPosition - 1
        chunkSources.pendingChildren = remaining
        if (remaining > 0) {
            return
        }

        // Two passes are needed: the first sizes the array, and the second copies groups in child
        // order. For children with 2 and 3 groups, the array has 5 slots, filled 0–1 by the first
        // child and 2–4 by the second.
        var trackGroupCount = 0
        for (child in chunkSources.children) {
            child.ensurePrepared()
            trackGroupCount = trackGroupCount + child.groups.length
        }
        val trackGroupArray = arrayOfNulls<Group>(trackGroupCount)
        var trackGroupIndex = 0
        for (child in chunkSources.children) {
            child.ensurePrepared()
            val length = child.groups.length
            for (j in 0..<length) {
                child.ensurePrepared()
                trackGroupArray[trackGroupIndex] = child.groups.get(j)
                trackGroupIndex++
            }
        }
        // Every slot is filled because both passes read the same group lengths, so the non-null
        // cast holds.
        chunkSources.trackGroups = TrackGroups(trackGroupArray as Array<Group>)
        chunkSources.callback.onPrepared(chunkSources)
    }

    /**
     * Turns the query of a returning redirect URI into a JSONObject. Known parameters are copied
     * by name, and the raw query is used when none of them is present. Key order in the result
     * follows HashMap iteration and is not fixed.
     */
    @Throws(RedirectParseException::class)
    fun parseRedirectResult(redirectUri: Uri?): JSONObject {
        val logLevel = LogLevel.DEBUG
        if (LoggerHolder.logger.isLoggable(logLevel)) {
            val className = BranchRedirectHelper::class.java.name
            val outerName = className.substringBefore('$')
            val simpleName = outerName.substringAfterLast('.', outerName)
            val tag = "CO." + (if (simpleName.length != 0) simpleName.removeSuffix("Kt") else className)
            LoggerHolder.logger.log(logLevel, tag, "parseRedirectResult - " + redirectUri, null)
        }
        if (redirectUri == null) {
            throw RedirectParseException(
                "Received a null redirect Uri",
                null as Throwable?
            )
        }
        // payload and redirectResult are added independently of each other.
        val resultMap = HashMap<String, String?>()
        val payload = redirectUri.getQueryParameter("payload")
        if (payload != null) {
            resultMap.put("payload", payload)
        }
        val redirectResult = redirectUri.getQueryParameter("redirectResult")
        if (redirectResult != null) {
            resultMap.put("redirectResult", redirectResult)
        }
        // PaRes and MD are added only as a pair. With PaRes but no MD, neither is kept; for
        // "?PaRes=a", the fallback below then stores "PaRes=a" as returnUrlQueryString.
        val paRes = redirectUri.getQueryParameter("PaRes")
        if (paRes != null) {
            val md = redirectUri.getQueryParameter("MD")
            if (md != null) {
                resultMap.put("PaRes", paRes)
                resultMap.put("MD", md)
            }
        }
        if (resultMap.isEmpty()) {
            val queryString = redirectUri.encodedQuery
            if (queryString != null) {
                resultMap.put("returnUrlQueryString", queryString)
            }
        }
        // Reached only when the URI has no query at all.
        if (resultMap.isEmpty()) {
            throw RedirectParseException(
                "Error parsing redirect result, could not find any query parameters",
                null as Throwable?
            )
        }
        try {
            val jsonObject = JSONObject()
            for ((key, value) in resultMap) {
                jsonObject.put(key, value)
            }
            return jsonObject
        } catch (e: JSONException) {
            throw RedirectParseException("Error creating redirect result.", e)
        }
    }

    /** Multiplies each row of this matrix with [result] and stores the sums in [other]. */
    fun multiplyPolynomials(other: VectorHolder, result: Entry) {
        // target rows and other.elements must have the same length, since row i writes into
        // element i; each row and the vector must hold at least params.rank polynomials of 256
        // coefficients.
        var i = 0
        while (true) {
            val rows = this.target as Array<Entry>
            if (i >= rows.size) {
                return
            }
            val product = (other.elements as Array<Element>)[i]
            val row = rows[i]
            val params = product.params as Parameters
            // Scratch array reused for every column after the first; it is fully overwritten
            // before each use.
            val partial = IntArray(256)
            val rowFirst = (row.items as Array<Element>)[0]
            val vectorPolys = result.items as Array<Element>
            val vectorFirst = vectorPolys[0]
            // Coefficient-wise product: coefficient k is multiplied only with coefficient k. The
            // Long multiplication keeps the product from overflowing Int before Reduction.reduce
            // brings it back down.
            for (k in 0 until 256) {
                val reduced = Reduction.reduce(
                    (rowFirst.values as IntArray)[k].toLong() * (vectorFirst.values as IntArray)[k]
                )
                (product.values as IntArray)[k] = reduced
            }
            // Columns after the first are added onto the stored products; the first column
            // initialises the sums, so no separate zeroing is needed.
            for (j in 1 until params.rank) {
                val rowPoly = (row.items as Array<Element>)[j]
                val vectorPoly = vectorPolys[j]
                for (k in 0 until 256) {
                    partial[k] = Reduction.reduce(
                        (rowPoly.values as IntArray)[k].toLong() * (vectorPoly.values as IntArray)[k]
                    )
                }
                for (k in 0 until 256) {
                    (product.values as IntArray)[k] += partial[k]
                }
            }
            i++
        }
    }

    /**
     * Events are dropped when appId is null or empty. A warning is written only when the service
     * has a context, and checkInitialized runs before the logger is used.
     */
    override fun logEvent(appId: String?, name: String?, params: Bundle?) {
        val service = this.target as EventService
        if (TextUtils.isEmpty(appId)) {
            val appInfo = service.serviceContext
            if (appInfo != null) {
                val helper = appInfo.logger
                ServiceContext.checkInitialized(helper)
                helper.warn.log(
                    name,
                    "AppId not known when logging event"
                )
            }
            return
        }
        // Logging itself runs later on the service executor, so this returns before the event is
        // recorded.
        service.executor().submit(LogEventTask(this, appId, name, params))
    }

    /**
     * Drops the first tracked weak reference whose referent is this exact Activity (identity, not
     * equals), then detaches the tracker's listener from the window even if no entry matched.
     */
    fun removeFrameListener(activity: Activity) {
        val metricsAvailable = this.target as FrameMetricsTracker

        val collector = metricsAvailable.activities as ArrayList<Any?>
        val iterator = collector.iterator()
        while (iterator.hasNext()) {
            val weakRef = iterator.next() as WeakReference<*>
            if (weakRef.get() === activity) {
                collector.remove(weakRef)
                // Stopping right after the removal keeps the iterator from advancing over a list
                // changed outside it.
                break
            }
        }

        activity.window.removeOnFrameMetricsAvailableListener(
            metricsAvailable.listener as h_2
        )
    }

    /**
     * Overwrites target, so on an instance built for another role this discards that role's
     * object.
     */
    fun setListener(listener: () -> Unit) {
        this.target = WeakReference(listener)
    }

    /**
     * Lock-free update: it recomputes the next state from a fresh read and retries until
     * compareAndSwap succeeds, so concurrent callers cannot lose each other's transitions.
     */
    fun updateState(newState: LoadState) {
        var flow: StateFlowHolder<Any?>
        var expected: Any?
        var next: Any?
        do {
            flow = this.target as StateFlowHolder<Any?>
            expected = flow.currentValue()
            val current = expected as LoadState
            // Loading and Initial accept any new state. Partial is replaced only by a strictly
            // higher priority; a current Partial of priority 2 keeps itself against a new state of
            // priority 1 or 2. Finished never changes.
            next = when (current) {
                is Loading, Initial -> newState
                is Partial -> if (newState.priority > current.priority) newState else current
                is Finished -> current
            }
            // Nulls are replaced by the sentinel before the swap, matching how the holder stores
            // null values.
            val nullMarker = Sentinels.NULL_MARKER
            if (expected == null) {
                expected = nullMarker
            }
            if (next == null) {
                next = nullMarker
            }
        } while (!flow.compareAndSwap(expected, next))
    }

    /**
     * A negative time gives 0, and every other time gives -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        return if (timeUs < 0L) 0 else -1
    }

    /**
     * The time offset is the loaded value minus the local position. A loaded 10000 at positionMs
     * 9500 gives an offset of 500, and processManifest(true) then runs with that offset in place.
     */
    override fun onLoadCompleted(
        loadEventInfo: ParsedLoad<Long>,
        positionMs: Long,
        durationMs: Long
    ) {
        val listeners = this.target as ManifestSource
        val mediaLoadData = LoadInfo(durationMs)
        listeners.eventDispatcher.loadCompleted(mediaLoadData, loadEventInfo.dataType)
        listeners.timeOffsetMs = (loadEventInfo.result as Long) - positionMs
        listeners.processManifest(true)
    }

    override fun onLoadStarted() {
        // no-op
    }

    /**
     * Unknown tags, and values of the wrong type for a known tag, leave the visitor unchanged.
     */
    override fun visit(name: Identifier, value: Any?) {
        val tag = name.asText()
        val headerVisitor = this.target as HeaderVisitor
        if ("k" == tag) {
            if (value is Int) {
                // A kind id missing from the lookup becomes Kind.UNKNOWN rather than null.
                val found = Kind.byId()[value]
                headerVisitor.kind = found ?: Kind.UNKNOWN
            }
        } else if ("mv" == tag) {
            if (value is IntArray) {
                headerVisitor.versionArray = value
            }
        } else if ("xs" == tag) {
            if (value is String) {
                // An empty string is ignored, so any earlier non-empty value is kept.
                if (value.isNotEmpty()) {
                    headerVisitor.extraString = value
                }
            }
        } else if ("xi" == tag) {
            if (value is Int) {
                headerVisitor.extraInt = value
            }
        } else if ("pn" == tag) {
            if (value is String && value.isNotEmpty()) {
                // the package name is not stored
            }
        }
    }

    /**
     * Only index 0 is valid, matching getEventTimeCount and the single event at time 0.
     */
    override fun getEventTime(index: Int): Long {
        Diagnostics.checkArgument(index == 0)
        return 0
    }

    override fun getPlayerState(): Snapshot = this.target as Snapshot

    /**
     * The continuation receives the Task itself, always as a success; callers must inspect the
     * task to see whether it failed.
     */
    override fun onComplete(task: Task<Any?>) {
        (this.target as Continuation<Any?>).resumeWith(Result.success(task))
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            4 -> {
                (this.target as Runnable).run()
                return
            }
            else -> {
                val results = result as List<*>
                // The list is copied, so the completer's value does not change if the caller later
                // modifies the original.
                val copy = ArrayList<Any?>(results)
                (this.target as ResultCompleter<Any?>).complete(copy)
                return
            }
        }
    }

    override fun visitClassLiteral(name: Identifier?, value: ClassLiteral?) {}

    /**
     * The error is reported and forwarded to the source, and loading is not retried regardless of
     * errorCount.
     */
    override fun onLoadError(
        loadEventInfo: ParsedLoad<Long>,
        positionMs: Long,
        durationMs: Long,
        error: IOException,
        errorCount: Int
    ): ErrorAction {
        val listeners = this.target as ManifestSource
        val mediaLoadData = LoadInfo(durationMs)
        listeners.eventDispatcher.loadError(mediaLoadData, loadEventInfo.dataType, error, true)
        listeners.onError(error)
        return TaskLoader.NO_RETRY
    }

    override fun s(gradient: ColorGradient) {
        (this.target as HeatmapBuilder).gradient = gradient
    }

    override fun getMutableConfig(): EditableConfig = this.target as EditableOptions

    /**
     * Cues exist from time 0 onward: any position of 0 or more returns the whole target list, and
     * a negative position returns an empty list.
     */
    override fun getCues(positionUs: Long): List<*> {
        return if (positionUs >= 0) this.target as List<*> else Collections.emptyList<Any?>()
    }

    /**
     * Wraps a read-only copy, so later edits to the mutable options do not reach the returned
     * settings.
     */
    override fun getUseCaseConfig(): UseCaseSettings {
        return SharingSettings(ReadOnlyOptions.copyOf(this.target as EditableOptions))
    }

    override fun onLoadCanceled(
        loadEventInfo: ParsedLoad<Long>,
        positionMs: Long,
        durationMs: Long,
        released: Boolean
    ) {
        val listeners = this.target as ManifestSource
        listeners.onCanceled(loadEventInfo, durationMs)
    }

    /**
     * Valid opacity is 0.0 to 1.0 inclusive; 1.5 or -0.1 throws IllegalArgumentException.
     */
    override fun x(opacity: Double) {
        (this.target as HeatmapBuilder).opacity = opacity
        if (opacity < 0.0 || opacity > 1.0) {
            throw IllegalArgumentException("Opacity must be in range [0, 1]")
        }
    }

    /**
     * Tag "d1" gets visitor index 0, "d2" gets 1, and any other array is skipped by returning
     * null.
     */
    override fun visitArray(name: Identifier): ArrayVisitor? {
        val tag = name.asText()
        if ("d1" == tag) {
            return DataArrayVisitor(this, 0)
        }
        if ("d2" == tag) {
            return DataArrayVisitor(this, 1)
        }
        return null
    }

    override fun getEventTimeCount(): Int = 1

    /**
     * Builds a params.dimension-long array of Entry rows as target, for use by fillKeystream and
     * multiplyPolynomials.
     */
    constructor(params: Parameters) {
        kind = 6
        val count = params.dimension
        target = arrayOfNulls<Entry>(count)
        for (i in 0 until count) {
            (target as Array<Entry?>)[i] = Entry(params)
        }
    }

    /**
     * General-purpose constructor: any role object and kind can be paired here without validation.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(service: EventService) {
        kind = 21
        Objects.requireNonNull(service)
        target = service
    }

    constructor(helper: ScrollHelper?, recyclerView: RecyclerView) {
        kind = 16
        target = recyclerView
    }

    /**
     * Normalises the options in place. A target class other than SharingUseCase throws. The
     * capture kind and target class are then overwritten, and a name is added only if none exists,
     * so a caller-supplied name survives.
     */
    constructor(config: EditableOptions) {
        kind = 14
        target = config
        val targetClassOption = TargetSettings.TARGET_CLASS_OPTION
        val targetClass = config.retrieve(targetClassOption, null) as Class<*>?
        if (targetClass != null && targetClass != SharingUseCase::class.java) {
            throw IllegalArgumentException("Invalid target class configuration for " + this + ": " + targetClass)
        }
        val captureKind = CaptureKind.STREAM_SHARING
        config.insert(UseCaseSettings.CAPTURE_KIND_OPTION, captureKind)
        config.insert(targetClassOption, SharingUseCase::class.java)
        val targetNameOption = TargetSettings.TARGET_NAME_OPTION
        if (config.retrieve(targetNameOption, null) == null) {
            // The random UUID makes each generated default name unique.
            config.insert(targetNameOption, SharingUseCase::class.java.canonicalName + "-" + UUID.randomUUID())
        }
    }

    /**
     * Kinds 8, 15, 18 and 22 each get a fresh target object. Every other kind gets the registered
     * ExtraCroppingQuirk, which is null when the registry has none.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            8 -> target = StateFlows.create(Initial)
            15 -> target = FrameMetricsTracker()
            18 -> target = LinkedList<Any?>()
            22 -> {
                val builder = HeatmapBuilder()
                builder.radius = 20
                builder.gradient = HeatmapDefaults.GRADIENT
                builder.opacity = 0.7
                builder.maxIntensity = 0.0
                target = builder
            }
            else -> {
                val quirk = QuirkRegistry.QUIRKS.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                target = quirk
            }
        }
    }

    /**
     * Sets up a refresher with its own handler thread and registers a background-state listener
     * for this instance. app.ensureActive() is called before each access to app state.
     */
    constructor(app: AppHandle) {
        kind = 10
        app.ensureActive()
        val refresher = RefreshScheduler()
        RefreshScheduler.LOGGER.debug("Initializing TokenRefresher")
        // The second argument is the thread priority passed to the platform.
        val thread = HandlerThread("TokenRefresher", 10)
        // The thread must be started before looper is read; HandlerThread returns a null looper
        // for a thread that has not started.
        thread.start()
        val looper = thread.looper
        refresher.handler = zze(looper)
        app.ensureActive()
        val appName = app.name
        refresher.refreshTask = RefreshTask(refresher, appName)
        target = refresher
        d_2.b(app.context.applicationContext as Application)
        d_2.e.a(BackgroundStateListener(this))
    }

    companion object {
        @JvmField
        var instance: BranchRedirectHelper? = null

        /**
         * Lazily creates a single kind-19 instance on first call and caches it, so later calls
         * ignore their context. A missing, unreadable or invalid asset still caches an instance,
         * whose target is then null and whose config lookups report nothing.
         */
        @JvmStatic
        fun getInstance(context: Context): BranchRedirectHelper {
            if (instance == null) {
                val helper = BranchRedirectHelper(19, false)
                // target starts as null so that hasConfigKey reports no keys when loading fails.
                helper.target = null

                try {
                    // A missing branch.json leaves the configuration empty.
                    val reader = try {
                        BufferedReader(
                            InputStreamReader(
                                context.assets.open("branch.json")
                            )
                        )
                    } catch (e: FileNotFoundException) {
                        null
                    }
                    if (reader != null) {
                        val sb = StringBuilder()
                        var line: String?
                        reader.use {
                            // Lines are joined with no separator, which JSON parsing tolerates
                            // because line breaks are only whitespace.
                            while ((reader.readLine().also { line = it }) != null) {
                                sb.append(line)
                            }
                        }
                        // Set only after parsing succeeds; a JSONException leaves target null.
                        helper.target = JSONObject(sb.toString())
                    }
                } catch (e: IOException) {
                    Log.e(
                        "BranchJsonConfig",
                        "Error loading branch.json: " + e.message
                    )
                } catch (e: JSONException) {
                    Log.e(
                        "BranchJsonConfig",
                        "Error parsing branch.json: " + e.message
                    )
                }
                instance = helper
            }
            return instance!!
        }

        /**
         * Registers a stream handler for a video-event channel and returns a kind-11 instance that
         * wraps the same sink, so events queued there are what the channel's handler sees.
         */
        @JvmStatic
        fun addRedirect(environment: Messenger, channel: String): BranchRedirectHelper {
            val sink = QueuingSink(5)
            val handler = Entry(sink, 11)
            val codecClass: String
            // A non-empty channel is appended after a dot; an empty one uses the base channel name
            // unchanged.
            if (channel.isNotEmpty()) {
                codecClass =
                    "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents." +
                    channel
            } else {
                codecClass = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents"
            }
            val streamHandler = StreamHandlerAdapter(handler)
            StreamChannel(environment, codecClass, MessageCodec.INSTANCE).setStreamHandler(streamHandler)
            return BranchRedirectHelper(sink, 11)
        }
    }
}
