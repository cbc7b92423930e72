/*
 * Tests TypedHolder, one class whose constructor arguments choose the role it plays and whose
 * payload holds the object it wraps. The roles cover a subtitle cue timeline, MP4 WebVTT parsing,
 * codec-string parsing, an event log, a bitmap cache, consent status, an image source wrapper,
 * callback forwarding, fling handling for a nested scroll view, request factories, JSON
 * conversion, dialog URIs and a result description. Each test builds the holder for one role and
 * checks it through its methods or its payload.
 */
package app.bridge

import platform.DialogHosts
import android.graphics.Bitmap
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.Log
import android.view.Surface
import androidx.core.widget.NestedScrollView
import cache.BitmapCache
import capture.ImageListener
import capture.ImageSource
import collect.ArrayFixedList
import consent.ConsentType
import events.EventLog
import futures.ResultCallback
import imaging.Image
import imaging.WrappedImage
import logging.LogEntry
import mediautil.ByteData
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import overlay.Auth
import request.Request
import subtitle.Cue
import text.TextCue
import java.nio.ByteBuffer
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class TypedHolderTest {

    /**
     * This is Long.MIN_VALUE + 1, the time parsed cues carry when none is set; a cue starting
     * there is refused by addCue.
     */
    private val unset = -9223372036854775807L

    /**
     * Each cue holds one TextCue whose text is its start time, so cues are easy to tell apart.
     */
    private fun cue(start: Long, end: Long) = Cue(listOf(TextCue("$start", null, false, null, null, null, null)), start, end)

    /**
     * An MP4 box is a 4-byte big-endian total size that includes the 8-byte header, a 4-byte type,
     * then the payload.
     */
    private fun box(type: String, payload: ByteArray): ByteArray =
        ByteBuffer.allocate(8 + payload.size).putInt(8 + payload.size).put(type.toByteArray()).put(payload).array()

    private fun parse(data: ByteArray): Cue {
        var parsed: Cue? = null
        // The parsed cue arrives through the callback, so it is captured and then asserted
        // non-null.
        TypedHolder(28, 0.toByte()).parseSubtitle(data, 0, data.size, null) { parsed = it }
        return parsed!!
    }

    @Test
    fun cueTimelineFindsActiveCuesAndChangeTimes() {
        val timeline = TypedHolder(1, 0.toByte())
        val first = cue(0, 1000)
        // Added at 500, the first cue returns true and a later cue starting at 2000 returns false.
        assertTrue(timeline.addCue(first, 500))
        assertFalse(timeline.addCue(cue(2000, 3000), 500))
        assertEquals(first.group, timeline.getCues(500))
        assertSame(ArrayFixedList.EMPTY, timeline.getCues(1500))
        // findSeekPosition gives the next start or end after the time: 500 gives 1000, 1500 gives
        // 2000, and past the last end Long.MIN_VALUE means none.
        assertEquals(listOf(1000L, 2000L, Long.MIN_VALUE), listOf(500L, 1500L, 3500L).map { timeline.findSeekPosition(it) })
        // findNextCueTime gives the latest start or end at or before the time: 1500 gives 1000,
        // 500 gives 0, and 2000 gives 2000 itself.
        assertEquals(listOf(1000L, 0L, 2000L), listOf(1500L, 500L, 2000L).map { timeline.findNextCueTime(it) })
        assertThrows(IllegalStateException::class.java) { timeline.addCue(cue(unset, 0), 0) }
        val discarding = TypedHolder(1, 0.toByte())
        listOf(cue(0, 500), cue(1000, 1500), cue(2000, 2500)).forEach { discarding.addCue(it, 0) }
        // Discarding before 1200 drops the cue ending at 500, but the cue from 1000 to 1500 still
        // spans 1200 and stays, so the first change after 0 is 1000.
        discarding.discardCuesBefore(1200)
        assertEquals(1000L, discarding.findSeekPosition(0))
    }

    @Test
    fun webvttSamplesBecomeOneCue() {
        // A vttc box with a payl child becomes one cue with that text and unset start and end
        // times.
        val hello = parse(box("vttc", box("payl", "Hello".toByteArray())))
        assertEquals(listOf("Hello"), hello.group.map { (it as TextCue).text.toString() })
        assertEquals(listOf(unset, unset), listOf(hello.startTime, hello.endTime))
        val styled = parse(box("vttc", box("sttg", "line:10% position:50%,center size:80% vertical:rl bogus align:end".toByteArray()) +
            box("payl", " <i>a<b>b</b></i> &amp;&foo; <v Bob>hi</v> ".toByteArray()))).group.single() as TextCue
        assertEquals(TextCue(styled.text, 0.1f, true, 0.5f, "end", 0.8f, "rl"), styled)
        // Tags are dropped but their text is kept, &amp; becomes &, the unknown &foo; stays as
        // written, the voice tag keeps only "hi", and outer whitespace is trimmed.
        assertEquals("ab &&foo; hi", styled.text.toString())
        // The b at index 1 sits inside both i and b, so it carries both an italic and a bold
        // StyleSpan.
        val spans = (styled.text as Spanned).getSpans(1, 2, StyleSpan::class.java).map { it.style }.sorted()
        assertEquals(listOf(Typeface.BOLD, Typeface.ITALIC), spans)
        // A line with no % is a line number, -2, not a fraction; a size that fails to parse stays
        // null; and with no payl box the text is empty.
        val lineNumber = parse(box("vttc", box("sttg", "line:-2 size:x".toByteArray()))).group.single() as TextCue
        assertEquals(listOf(-2f, false, null, ""), listOf(lineNumber.line, lineNumber.lineIsFraction, lineNumber.size, lineNumber.text))
        // Seven bytes are one short of the 8-byte box header, so parsing fails.
        val error = assertThrows(IllegalArgumentException::class.java) { parse(ByteArray(7)) }
        assertEquals("Incomplete Mp4Webvtt Top Level box header found.", error.message)
    }

    @Test
    fun dolbyVisionCodecString() {
        // The bytes are wrapped in ByteData; the test fixes only these input-to-string pairs, and
        // an unsupported input yields null.
        fun codec(vararg bytes: Int) = TypedHolder.parseCodecString(ByteData().apply {
            reset(ByteArray(bytes.size) { bytes[it].toByte() }, bytes.size)
        })?.payload
        assertEquals("dvhe.05.06", codec(1, 0, 0x0A, 0x30))
        assertEquals("hev1.08.11", codec(0, 0, 0x10, 0x58))
        assertNull(codec(0, 0, 0x0C, 0))
    }

    @Test
    fun eventLogKeepsTheLatestEntriesAndMirrorsLogcat() {
        val holder = TypedHolder(20, 0.toByte())
        holder.logWarning("T", "m")
        // Entry level 5 equals Log.WARN, and the same message also goes to logcat under the same
        // tag.
        assertEquals(LogEntry(5, "T", "m", null), (holder.payload as EventLog).events().single())
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("T").single().type)
    }

    @Test
    fun bitmapsAreCachedBySize() {
        // The cache counts an ARGB_8888 bitmap at 4 bytes per pixel: 100 * 50 * 4 = 20000.
        val holder = TypedHolder(30000)
        holder.putBitmap("a", Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        assertEquals(20000, (holder.payload as BitmapCache).get("a").size)
    }

    @Test
    fun consentStatusString() {
        val holder = TypedHolder(22, 0.toByte())
        holder.putStatusFromCode(ConsentType.AD_STORAGE, -10)
        assertEquals("110", holder.toString())
    }

    @Test
    fun tileOverlayTransparencyMustBeAFraction() {
        val holder = TypedHolder(24, 0.toByte())
        holder.c(0.25f)
        assertThrows(IllegalArgumentException::class.java) { holder.c(1.5f) }
        assertEquals(0.25f, (holder.payload as Auth).transparency)
    }

    @Test
    fun imageReaderWrapperWrapsImagesAndRelaysListeners() {
        val metadata = Image.Metadata { 123L }
        val image = object : Image {
            override fun getWidth() = 640
            override fun getHeight() = 480
            override fun getMetadata() = metadata
        }
        var registered: ImageListener? = null
        val source = object : ImageSource {
            override fun acquireLatestImage() = image
            override fun getImage(): Image? = null
            override fun close() {}
            override fun release() {}
            override fun getCount() = 1
            override fun getWidth() = 640
            override fun getHeight() = 480
            override fun getDisplayRotation() = 90
            override fun getSurface(): Surface = throw UnsupportedOperationException()
            override fun addListener(listener: ImageListener, executor: Executor) { registered = listener }
        }
        // Acquired images come back wrapped, keeping width, height and the metadata timestamp.
        // Listeners added to the holder are relayed to the inner source and are told the holder,
        // not the inner source, has an image.
        val holder = TypedHolder(source, 3)
        val wrapped = holder.acquireLatestImage() as WrappedImage
        assertEquals(listOf(640, 480), listOf(wrapped.width, wrapped.height))
        assertEquals(123L, wrapped.metadata.timestamp)
        var seen: ImageSource? = null
        // A direct executor runs the relayed callback on the calling thread, so seen is set before
        // the assertion.
        holder.addListener({ seen = it }, Executor { it.run() })
        registered!!.onImageAvailable(source)
        assertSame(holder, seen)
    }

    @Test
    fun forwardersPassCallsOn() {
        val failures = ArrayList<Throwable>()
        val boom = IllegalStateException()
        val callbacks = TypedHolder(object : ResultCallback<Any?> {
            // A throw from onSuccess is routed to the same callback's onFailure instead of
            // escaping onSuccess.
            override fun onSuccess(value: Any?) = throw boom
            override fun onFailure(t: Throwable) { failures.add(t) }
        }, 3)
        callbacks.onSuccess("x")
        assertEquals(listOf<Throwable>(boom), failures)
    }

    @Test
    fun flingStopsTheRunningScrollFirst() {
        val view = NestedScrollView(RuntimeEnvironment.getApplication())
        val holder = TypedHolder(3, view, view)
        // A zero-velocity fling is not handled. A velocity of 1200.7 starts a scroll that keeps
        // running until stopScroll ends it, and the scroll factor comes back negated.
        assertFalse(holder.onFling(0f))
        assertTrue(holder.onFling(1200.7f))
        assertFalse(view.d.isFinished)
        holder.stopScroll()
        assertTrue(view.d.isFinished)
        assertEquals(-view.verticalScrollFactorCompat, holder.getScrollFactor())
    }

    @Test
    fun factoryOnlyForRequestB() {
        val holder = TypedHolder(3, 0.toByte())
        // Only a request whose value is "b" gets a factory, one wrapping this holder; any other
        // value yields null.
        assertSame(holder, (holder.getFactory(Request { "b" }) as adapter.FactoryAdapter).holder)
        assertNull(holder.getFactory(Request { "c" }))
    }

    @Test
    fun jsonBecomesMapsAndLists() {
        // Nested JSON becomes maps and lists with array order and duplicates kept, and JSON null
        // stays JSONObject.NULL instead of becoming Kotlin null.
        assertEquals(mapOf("a" to listOf(1, 1, 2), "b" to mapOf("c" to "d"), "n" to JSONObject.NULL),
            TypedHolder.fromJson(JSONObject("""{"a":[1,1,2],"b":{"c":"d"},"n":null}""")))
    }

    @Test
    fun dialogUriUsesTheGamingHostForKnownActions() {
        val params = Bundle().apply { putString("app_id", "1") }
        // The dialog authority is global state, set here before the URI is built, and it persists
        // for later tests.
        DialogHosts.dialogAuthority = "dialogs.test"
        G9.w_2.apiVersion = "v1"
        // An ordinary action gives https, the configured authority, the version path, /dialog/ and
        // the action, with the bundle as the query. friendfinder instead uses a fixed host and
        // accepts a null bundle.
        assertEquals("https://dialogs.test/v1/dialog/share?app_id=1", TypedHolder(params, "share").payload.toString())
        assertEquals("https://fb.gg/friendfinder/dialog/", TypedHolder(null, "friendfinder").payload.toString())
    }

    @Test
    fun resultDescription() {
        // The description wraps the result's own toString.
        assertEquals("[Result: <Value: R>]", TypedHolder(object : capture.Result { override fun toString() = "R" }, 7).toString())
    }
}
