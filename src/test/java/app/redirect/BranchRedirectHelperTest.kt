/*
 * Exercises BranchRedirectHelper, a wrapper whose constructor argument or int selector chooses the
 * object it adapts, which it exposes as target. The roles covered are heatmap options, future and
 * task callbacks, metadata header reading, media periods and loads, query and event logging,
 * client building, ML-DSA matrix math, load state, a branch.json config singleton, redirect
 * launching and parsing, frame metrics, camera stream sharing, token refresh and a Flutter event
 * channel. The config tests share the static instance and reset it before each lookup. The
 * redirect test changes the SDK level and the package manager shadow partway through, so the order
 * of its steps matters.
 */
package app.redirect

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ComponentCallbacks2
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.content.res.ApkAssets
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.checkout.dispatch.CodecHelper
import appcore.AppHandle
import base.Entry
import camera.CaptureKind
import camera.EditableOptions
import camera.UseCaseSettings
import com.google.android.gms.common.api.internal.d_2
import com.google.android.gms.tasks.Task
import completer.ResultCompleter
import errors.RedirectException
import failures.RedirectParseException
import functional.Mapper
import header.HeaderVisitor
import header.Kind
import heatmap.HeatmapBuilder
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import lattice.Parameters
import lattice.Reduction
import loader.ParsedLoad
import loader.TaskLoader
import manifest.LoadEventListener
import manifest.ManifestSource
import messaging.MessageHandler
import messaging.Messenger
import messaging.QueueOptions
import messaging.ReplyCallback
import names.Identifier
import period.ChildPeriod
import period.CompositePeriod
import period.PeriodCallback
import renderer.AudioRenderer
import renderer.EventDispatcher
import renderer.RendererListener
import service.EventService
import service.ServiceContext
import service.ServiceLogger
import source.LoadInfo
import source.TrackGroups
import state.Finished
import state.Loading
import state.Partial
import support.QueuingSink
import support.RefreshScheduler
import targets.TargetSettings
import tracking.TrackedEvent
import tracks.Group
import util.FrameMetricsTracker
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class BranchRedirectHelperTest {

    /**
     * The Robolectric application stands in as the Context wherever one is needed.
     */
    private val app = RuntimeEnvironment.getApplication()

    // Heatmap options

    @Test
    fun heatmapOptionsAreStoredThenBoundsChecked() {
        // The selector 22 is expected to create a HeatmapBuilder, and the assertions below read
        // its radius after each call, including one that throws.
        val helper = BranchRedirectHelper(22)
        val builder = helper.target as HeatmapBuilder
        helper.I(30)
        assertEquals(30, builder.radius)
        assertThrows(IllegalArgumentException::class.java) { helper.I(5) }
        assertEquals(5, builder.radius)
        assertThrows(IllegalArgumentException::class.java) { helper.L(ArrayList<Any>()) }
        assertThrows(IllegalArgumentException::class.java) { helper.x(1.5) }
    }

    // Futures and callbacks

    @Test
    fun futureCallbackCompletesTheCompleter() {
        val list = listOf(1, 2)
        val success = ResultCompleter<Any?>()
        // Success completes the completer with an equal list that is not the same instance.
        BranchRedirectHelper(success, 0).onSuccess(list)
        assertNotSame(list, success.get())
        assertEquals(list, success.get())
        val timeout = ResultCompleter<Any?>()
        // A TimeoutException is passed on as a failure, so get() throws an ExecutionException that
        // wraps it.
        BranchRedirectHelper(timeout, 0).onFailure(TimeoutException())
        assertTrue(assertThrows(ExecutionException::class.java) { timeout.get() }.cause is TimeoutException)
        val other = ResultCompleter<Any?>()
        // Any other failure is absorbed, and the completer finishes with an empty list.
        BranchRedirectHelper(other, 0).onFailure(IOException())
        assertEquals(emptyList<Any>(), other.get())
    }

    @Test
    fun completionTriggerRunsOnSuccessOnly() {
        var runs = 0
        // The Runnable must run on success only, so a failure followed by a success counts exactly
        // one run.
        val helper = BranchRedirectHelper(Runnable { runs++ }, 4)
        helper.onFailure(IOException())
        helper.onSuccess(null)
        assertEquals(1, runs)
    }

    @Test
    fun syncTransformGivesImmediateFuture() {
        // The mapper runs at once, so the future is already done and holds 3 for "abc".
        val future = BranchRedirectHelper(Mapper<Any?, Any?> { (it as String).length }, 0).apply("abc")
        assertTrue(future.isDone())
        assertEquals(3, future.get())
    }

    @Test
    fun taskCompletionResumesTheContinuation() {
        var resumed: Result<Any?>? = null
        val task = object : Task<Any?>() {}
        // The continuation resumes successfully, with the completed task itself as its value.
        BranchRedirectHelper(Continuation<Any?>(EmptyCoroutineContext) { resumed = it }, 0).onComplete(task)
        assertSame(task, resumed!!.getOrThrow())
    }

    // Kotlin metadata header

    @Test
    fun headerVisitorReadsKnownArguments() {
        val header = HeaderVisitor()
        val helper = BranchRedirectHelper(header, 0)
        // For "k", the value 1 gives CLASS, and an unknown value such as 99 falls back to UNKNOWN.
        helper.visit(Identifier("k"), 1)
        assertEquals(Kind.CLASS, header.kind)
        helper.visit(Identifier("k"), 99)
        assertEquals(Kind.UNKNOWN, header.kind)
        helper.visit(Identifier("xs"), "a.B")
        // An empty "xs" does not overwrite the earlier "a.B", and a string given for "xi" is
        // ignored, leaving 48.
        helper.visit(Identifier("xs"), "")
        helper.visit(Identifier("xi"), 48)
        helper.visit(Identifier("xi"), "48")
        assertEquals("a.B", header.extraString)
        assertEquals(48, header.extraInt)
        // Only "d2" yields an array visitor; any other name gives null.
        assertNotNull(helper.visitArray(Identifier("d2")))
        assertNull(helper.visitArray(Identifier("d3")))
    }

    // Media

    @Test
    fun mergingPeriodIsPreparedByTheLastChild() {
        val calls = ArrayList<String>()
        val callback = object : PeriodCallback {
            override fun onPrepared(period: CompositePeriod) { calls.add("prepared") }
            override fun onContinueLoadingRequested(period: CompositePeriod) { calls.add("continue") }
        }
        // Five groups are split 2 and 3 between two children, so the merged list can show the
        // order in which children were joined.
        val groups = Array(5) { Group("g$it") }
        val first = ChildPeriod().apply { this.groups = TrackGroups(groups.copyOfRange(0, 2)) }
        val second = ChildPeriod().apply { this.groups = TrackGroups(groups.copyOfRange(2, 5)) }
        val period = CompositePeriod(callback, arrayOf(first, second))
        val helper = BranchRedirectHelper(period, 0)
        // A child's request to keep loading is forwarded to the parent callback right away.
        helper.onContinueLoadingRequested(first)
        // The first finish still leaves one child pending, so onPrepared must not fire yet.
        helper.finishLoading()
        assertEquals(listOf("continue"), calls)
        helper.finishLoading()
        // After the last child finishes, the track groups are the children's groups joined in
        // child order, and onPrepared fires once.
        assertEquals(groups.toList(), (0 until period.trackGroups.length).map { period.trackGroups.get(it) })
        assertEquals(listOf("continue", "prepared"), calls)
    }

    @Test
    fun timeSyncLoadCallbacksUpdateTheSource() {
        val events = ArrayList<String>()
        val source = ManifestSource(object : LoadEventListener {
            override fun loadCompleted(info: LoadInfo, dataType: Int) { events.add("completed ${info.loadDurationMs} $dataType") }
            override fun loadCanceled(info: LoadInfo, dataType: Int) { events.add("canceled") }
            override fun loadError(info: LoadInfo, dataType: Int, error: IOException, wasCanceled: Boolean) { events.add("error") }
        })
        val helper = BranchRedirectHelper(source, 0)
        // The load reports server time 10000 at elapsed time 9400, so the offset is 10000 - 9400 =
        // 600; 30 is the duration passed on to the listener with data type 5.
        helper.onLoadCompleted(ParsedLoad(5, 10000L), 9400, 30)
        assertEquals(600, source.timeOffsetMs)
        // A load error is stored on the source and is never retried.
        assertSame(TaskLoader.NO_RETRY, helper.onLoadError(ParsedLoad(5, null), 0, 40, IOException(), 1))
        assertNotNull(source.lastError)
        helper.onLoadCanceled(ParsedLoad(5, null), 0, 50, false)
        assertEquals(listOf("completed 30 5", "error", "canceled"), events)
    }

    @Test
    fun singleCueTimeline() {
        val cues = listOf("cue")
        val timeline = BranchRedirectHelper(cues, 0)
        // The only cue sits at time 0: a negative time sees no cues, and time 0 returns the given
        // list itself.
        assertEquals(emptyList<Any>(), timeline.getCues(-1))
        assertSame(cues, timeline.getCues(0))
        // From time -1 the next event is index 0; after time 5 there is none, shown as -1.
        assertEquals(listOf(0, -1), listOf(timeline.getNextEventTimeIndex(-1), timeline.getNextEventTimeIndex(5)))
        // Index 1 is past the single event time, so it is rejected.
        assertThrows(IllegalArgumentException::class.java) { timeline.getEventTime(1) }
    }

    @Test
    fun audioSinkErrorIsPostedToTheListener() {
        val received = ArrayList<Exception>()
        val listener = object : RendererListener {
            override fun onAudioSinkError(error: Exception) { received.add(error) }
        }
        val error = IllegalStateException()
        // A dispatcher without a handler delivers nothing, while one with a main-looper handler
        // posts the error, which arrives only after the looper idles.
        BranchRedirectHelper(AudioRenderer(EventDispatcher(null, listener)), 0).reportAudioError(error)
        BranchRedirectHelper(AudioRenderer(EventDispatcher(Handler(Looper.getMainLooper()), listener)), 0).reportAudioError(error)
        assertTrue(received.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(error), received)
    }

    // Events and analytics

    @Test
    fun queryParamValueIsEncoded() {
        val list = ArrayList<String>()
        // The value is form-encoded, so the space becomes "+" and "&" becomes "%26".
        BranchRedirectHelper(list, 0).appendQueryParam("q", "a b&c")
        assertEquals(listOf("q=a+b%26c"), list)
    }

    @Test
    fun eventQueueKeepsTheLatest5000() {
        // With the selector 18, the event queue keeps the newest 5000 events, so adding 5001 drops
        // only the first.
        val helper = BranchRedirectHelper(18)
        val events = List(5001) { TrackedEvent("a", "e$it", null) }
        events.forEach { helper.addEvent(it) }
        assertEquals(events.drop(1), helper.target)
    }

    @Test
    fun analyticsEventIsSubmittedOnlyWithAnAppId() {
        val service = EventService(ServiceContext(ServiceLogger()))
        val helper = BranchRedirectHelper(service)
        // An empty app id means the event is skipped and never submitted.
        helper.logEvent("", "skipped", null)
        helper.logEvent("1:2:android:x", "purchase", null)
        // Submission is asynchronous, so the executor is drained before the recorded events are
        // checked.
        service.executor().shutdown()
        service.executor().awaitTermination(5, TimeUnit.SECONDS)
        assertEquals(listOf("purchase"), service.events.map { it.name })
    }

    @Test
    fun buildClientNeedsAContext() {
        // Building without a context must fail with exactly this message.
        assertEquals(
            "android.content.Context must be set",
            assertThrows(IllegalStateException::class.java) { BranchRedirectHelper(null, 0).buildClient() }.message,
        )
        val component = BranchRedirectHelper(app, 0).buildClient()
        assertSame(app, component.contextProvider.get())
        // The store provider must hand back one shared instance, while the other providers only
        // need to yield non-null values.
        assertSame(component.storeProvider.get(), component.storeProvider.get())
        listOf(component.executorProvider, component.registryProvider, component.runtimeProvider).forEach { it.get()!! }
    }

    // ML-DSA

    private fun coefficients(helper: BranchRedirectHelper, row: Int, column: Int): IntArray =
        ((helper.target as Array<Entry>)[row].items as Array<core.Element>)[column].values as IntArray

    @Test
    fun matrixExpansionFromSeed() {
        // Parameters(2, 3) gives a 2 by 3 matrix whose 256-coefficient entries are filled from the
        // seed.
        val helper = BranchRedirectHelper(Parameters(2, 3))
        helper.fillKeystream(ByteArray(32))
        val first = coefficients(helper, 0, 0)
        // These are fixed expected coefficients for an all-zero seed; first[255] checks that the
        // last slot is filled too.
        assertEquals(listOf(5889865, 3971968, 4850004, 6999211), first.take(4))
        assertEquals(233188, first[255])
        assertEquals(listOf(2693287, 6120305, 4396480, 4620241), coefficients(helper, 1, 2).take(4))
        // Every coefficient must lie in 0 until Q, as expected of values that have been reduced.
        for (i in 0 until 2) for (j in 0 until 3) assertTrue(coefficients(helper, i, j).all { it in 0 until Reduction.Q })
        val again = BranchRedirectHelper(Parameters(2, 3))
        again.fillKeystream(ByteArray(32))
        // The same seed must reproduce identical coefficients.
        assertEquals(first.toList(), coefficients(again, 0, 0).toList())
        // Reusing the helper with a different seed must overwrite the earlier matrix and give
        // different fixed values.
        again.fillKeystream(ByteArray(32) { it.toByte() })
        assertEquals(listOf(7905761, 7863978, 1275290, 4366663), coefficients(again, 0, 0).take(4))
    }

    @Test
    fun montgomeryMatrixVectorProduct() {
        assertEquals(-114592, Reduction.reduce(1))
        val params = Parameters(2, 2)
        val matrix = BranchRedirectHelper(params)
        // Every matrix and vector coefficient is 65536, and the product is expected to come out as
        // 2 in every output coefficient.
        for (i in 0 until 2) for (j in 0 until 2) coefficients(matrix, i, j).fill(65536)
        val vector = Entry(params)
        (vector.items as Array<core.Element>).forEach { (it.values as IntArray).fill(65536) }
        val out = VectorHolder(params)
        matrix.multiplyPolynomials(out, vector)
        (out.elements as Array<core.Element>).forEach { e -> assertTrue((e.values as IntArray).all { it == 2 }) }
    }

    // Load state

    @Test
    fun loadStateReplacementRules() {
        val helper = BranchRedirectHelper(8)
        val states = listOf(Loading(), Partial(1, "a"), Partial(2, "b"), Partial(1, "c"), Finished("d"), Partial(9, "e"))
        // Each step records the state that is current after the update.
        val seen = states.map { helper.updateState(it); helper.getState() }
        // Loading is replaced by Partial(1), and Partial(2) replaces that; Partial(1, "c") has
        // lower progress and is ignored; Finished replaces the partial state, and no later Partial
        // can displace it.
        assertEquals(listOf(0, 1, 2, 2, 4, 4).map { states[it] }, seen)
    }

    // branch.json

    private fun contextWithConfig(json: String?): ContextWrapper {
        // The temporary APK is a zip that holds assets/branch.json only when json is non-null, so
        // the absent-file case can be tested too.
        val apk = File.createTempFile("assets", ".apk")
        apk.deleteOnExit()
        ZipOutputStream(apk.outputStream()).use {
            if (json != null) {
                it.putNextEntry(ZipEntry("assets/branch.json"))
                it.write(json.toByteArray())
            }
        }
        // The context overrides getAssets so that the helper reads the config from this APK.
        val assets = AssetManager.Builder().addApkAssets(ApkAssets.loadFromPath(apk.path)).build()
        return object : ContextWrapper(app) {
            override fun getAssets() = assets
        }
    }

    private fun config(json: String?): Boolean? {
        // The singleton is cleared so each call reads its own config.
        BranchRedirectHelper.instance = null
        val helper = BranchRedirectHelper.getInstance(contextWithConfig(json))
        // A later getInstance with another context returns the same instance, so the config is
        // read only when the instance is first created.
        assertSame(helper, BranchRedirectHelper.getInstance(app))
        return helper.booleanConfig
    }

    @Test
    fun branchJsonConfig() {
        // A boolean true is read as true, and a non-boolean value such as "yes" as false.
        assertEquals(true, config("{\n\"useTestInstance\": true\n}"))
        assertEquals(false, config("{\"useTestInstance\": \"yes\"}"))
        // A missing key, a missing file or malformed JSON all leave the config null.
        assertNull(config("{\"other\": true}"))
        assertNull(config(null))
        assertNull(config("{broken"))
    }

    // Redirect

    @Test
    fun launchRedirectTriesNativeAppThenCustomTabThenBrowser() {
        var calls = 0
        val listener: () -> Unit = { calls++ }
        val helper = BranchRedirectHelper(0, false)
        helper.setListener(listener)
        // The platform refuses to start a native-only intent when only browsers handle it.
        val noNativeApp = object : ContextWrapper(app) {
            override fun startActivity(intent: Intent) {
                if (intent.flags and Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER != 0) throw ActivityNotFoundException()
                super.startActivity(intent)
            }
        }
        fun launch(context: ContextWrapper): Intent {
            helper.launchRedirect(context, "https://x.test/r")
            return shadowOf(app).nextStartedActivity
        }
        // An empty URL is rejected before any launch is tried.
        assertThrows(RedirectException::class.java) { helper.launchRedirect(app, "") }
        // 0x10000400 is FLAG_ACTIVITY_NEW_TASK together with FLAG_ACTIVITY_REQUIRE_NON_BROWSER, so
        // the first attempt asks for a native app only.
        assertEquals(0x10000400, launch(ContextWrapper(app)).flags)
        // The listener runs once for each successful launch.
        assertEquals(1, calls)
        // From here the shadow refuses intents that nothing resolves, so with no handlers every
        // route fails and the listener is not called.
        shadowOf(app).checkActivities(true)
        assertEquals("Launching redirect failed.", assertThrows(RedirectException::class.java) { launch(noNativeApp) }.message)
        assertEquals(1, calls)
        val pm = shadowOf(app.packageManager)
        // Below API 30, the handlers that are not browsers are told apart by their package names.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        fun handler(pkg: String) = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main" } }
        val view = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_BROWSABLE)
        // The http query resolves only the browser, while the target URL also resolves x.app; the
        // package that is not a browser becomes the native app.
        pm.addResolveInfoForIntent(Intent(view).setData(Uri.fromParts("http", "", null)), handler("b.browser"))
        pm.addResolveInfoForIntent(Intent(view).setData(Uri.parse("https://x.test/r")), listOf(handler("b.browser"), handler("x.app")))
        launch(noNativeApp)
        assertEquals("launchNativeBeforeApi30 - redirect successful with native app", ShadowLog.getLogsForTag("CO.BranchRedirectHelper").last().msg)
        // At API 35 with only a browser registered, the native-only launch fails and the fallback
        // is a plain browser intent with NEW_TASK.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        val browser = ComponentName("b.browser", "b.browser.Main")
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, launch(noNativeApp).flags)
        val tabs = ComponentName("b.browser", "b.browser.Tabs")
        // Once the browser package offers a custom tabs service, the launch is a custom tab aimed
        // at that package.
        pm.addServiceIfNotPresent(tabs)
        pm.addIntentFilterForService(tabs, IntentFilter("android.support.customtabs.action.CustomTabsService"))
        assertEquals("b.browser", launch(noNativeApp).`package`)
        // The four successful launches are the plain one, the pre-30 native one, the browser one
        // and the custom tab.
        assertEquals(4, calls)
        // This keeps the listener strongly reachable until all the launches have run.
        java.lang.ref.Reference.reachabilityFence(listener)
    }

    @Test
    fun parseRedirectResultParameters() {
        val helper = BranchRedirectHelper(0, false)
        fun parse(uri: String) = helper.parseRedirectResult(Uri.parse(uri)).toString()
        // When redirectResult is present it is the only key kept, and other parameters such as x
        // are dropped.
        assertEquals("{\"redirectResult\":\"abc\"}", parse("app://r?redirectResult=abc&x=1"))
        assertEquals("{\"MD\":\"m\",\"PaRes\":\"p\"}", parse("app://r?PaRes=p&MD=m"))
        // PaRes without MD falls back to the raw query string under returnUrlQueryString.
        assertEquals("{\"returnUrlQueryString\":\"PaRes=p\"}", parse("app://r?PaRes=p"))
        // A URI with none of the known parameters, or a null URI, must throw a
        // RedirectParseException.
        assertThrows(RedirectParseException::class.java) { parse("app://r") }
        assertThrows(RedirectParseException::class.java) { helper.parseRedirectResult(null) }
    }

    // Frames, camera, token refresh, Flutter

    @Test
    fun frameListenerIsRemoved() {
        // With the selector 15, the target is a FrameMetricsTracker, whose activity list and
        // listener the test fills in by hand.
        val helper = BranchRedirectHelper(15)
        val tracker = helper.target as FrameMetricsTracker
        val first = Robolectric.buildActivity(Activity::class.java).setup().get()
        val second = Robolectric.buildActivity(Activity::class.java).setup().get()
        val activities = tracker.activities as ArrayList<WeakReference<Activity>>
        activities.add(WeakReference(first))
        activities.add(WeakReference(second))
        first.window.addOnFrameMetricsAvailableListener(tracker.listener as androidx.core.app.h_2, Handler(Looper.getMainLooper()))
        // Removal drops the weak reference for first only, leaving second in the list.
        helper.removeFrameListener(first)
        assertEquals(listOf(second), activities.map { it.get() })
    }

    @Test
    fun streamSharingConfig() {
        val options = EditableOptions()
        // The constructor writes into the given options: it sets the capture kind and, when no
        // name is set, a target name made of the class name and a UUID.
        BranchRedirectHelper(options)
        assertEquals(CaptureKind.STREAM_SHARING, options.retrieve(UseCaseSettings.CAPTURE_KIND_OPTION, null))
        assertTrue((options.retrieve(TargetSettings.TARGET_NAME_OPTION, null) as String)
            .matches(Regex("sharing\\.SharingUseCase-[0-9a-f-]{36}")))
        val named = EditableOptions().apply { insert(TargetSettings.TARGET_NAME_OPTION, "cam") }
        // A target name that is already set is kept as it is.
        BranchRedirectHelper(named)
        assertEquals("cam", named.retrieve(TargetSettings.TARGET_NAME_OPTION, null))
        val wrong = EditableOptions().apply { insert(TargetSettings.TARGET_CLASS_OPTION, String::class.java) }
        // A target class of the wrong type is rejected, and the options keep only the value the
        // test inserted.
        assertThrows(IllegalArgumentException::class.java) { BranchRedirectHelper(wrong) }
        assertEquals(1, wrong.values.size)
    }

    @Test
    fun tokenRefresherStartsAndFollowsTheBackgroundState() {
        val helper = BranchRedirectHelper(AppHandle(app, "[DEFAULT]"))
        val refresher = helper.target as RefreshScheduler
        try {
            // The refresher runs on its own handler thread, named "TokenRefresher".
            assertEquals("TokenRefresher", refresher.handler.looper.thread.name)
            // Going to the background and then resuming an activity is expected to start the
            // refresh, which is checked by polling the log for up to five seconds.
            d_2.e.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            d_2.e.onActivityResumed(Activity())
            val deadline = System.currentTimeMillis() + 5000
            while (ShadowLog.getLogsForTag("TokenRefresher").none { it.msg == "Token refreshing started for [DEFAULT]" }) {
                assertTrue(System.currentTimeMillis() < deadline)
                Thread.sleep(10)
            }
        } finally {
            // The looper is quit in finally so its thread does not outlive the test.
            refresher.handler.looper.quit()
        }
    }

    @Test
    fun videoEventChannelIsRegisteredOnTheMessenger() {
        val handlers = HashMap<String, MessageHandler?>()
        val sent = ArrayList<String>()
        // The fake messenger records the registered handlers and decodes every sent message as
        // UTF-8.
        val messenger = object : Messenger {
            override fun send(name: String, message: ByteBuffer?) {
                sent.add(name + " " + Charsets.UTF_8.decode(message!!))
            }
            override fun setMessageHandler(name: String, handler: MessageHandler?) { handlers[name] = handler }
            override fun send(name: String, message: ByteBuffer?, reply: ReplyCallback?) = send(name, message)
            override fun makeBackgroundTaskQueue(options: QueueOptions?) = CodecHelper(0)
            override fun setMessageHandler(name: String, handler: MessageHandler?, taskQueue: CodecHelper?) =
                setMessageHandler(name, handler)
        }
        val name = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents.3"
        // The suffix "3" becomes the last part of the channel name.
        val helper = BranchRedirectHelper.addRedirect(messenger, "3")
        (helper.target as QueuingSink).success("initialized")
        assertEquals(setOf(name), handlers.keys)
        // The listen call flushes the held event, which is sent as a JSON list on the same
        // channel.
        handlers[name]!!.onMessage(ByteBuffer.wrap("{\"method\":\"listen\"}".toByteArray())) {}
        assertEquals(listOf("$name [\"initialized\"]"), sent)
    }
}
