/*
 * Tests ModelHelper, a variant-selected helper, through its variants, its FIRST, SECOND and THIRD
 * instances and its companion utilities. Areas covered are JSON model round trips, barcode writer
 * dispatch, file-extension and cache-copy helpers on a Context, path sanitizing, diagnostic
 * logging, the media codec list view and per-variant default values. setUp builds a started
 * activity, registers DocumentProvider under the "docs" authority and maps pdf to application/pdf,
 * and the URI tests depend on all three. Several tests set shared static state that the helper
 * reads.
 */
package app.checkout.dispatch

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList
import android.media.MediaFormat
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.fragment.app.FragmentActivity
import app.checkout.dispatch.ModelHelper.Companion.copyUriToCache
import app.checkout.dispatch.ModelHelper.Companion.getFileExtension
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.internal.measurement.zzqv
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.pdf417.encoder.Dimensions
import diagnostics.DiagnosticLog
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodecList
import java.io.ByteArrayInputStream
import java.io.File
import java.util.EnumMap

@RunWith(RobolectricTestRunner::class)
class ModelHelperTest {

    /** Serves one document whose display name is "report.bin" and whose type is a PDF. */
    class DocumentProvider : ContentProvider() {
        override fun onCreate() = true

        override fun getType(uri: Uri) = "application/pdf"

        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }

        /**
         * Writes are never exercised, so insert, delete and update do nothing.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null

        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0

        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        // setup() runs the activity through its lifecycle so it has a working content resolver,
        // cache directory and files directory.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The authority "docs" must match the content URIs used below, or the resolver finds no
        // provider.
        Robolectric.setupContentProvider(DocumentProvider::class.java, "docs")
        // Registering the mapping on the shadow makes lookups between pdf and application/pdf
        // succeed for both the MIME-type and the path routes.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
    }

    /**
     * Parses the text with a helper of the given variant and serializes the result again, so a
     * string match proves both directions.
     */
    private fun roundTrip(variant: Int, json: String) =
        ModelHelper(variant).run { toJson(fromJson(JSONObject(json))).toString() }

    @Test
    fun jsonModelsRoundTripForEveryVariant() {
        assertEquals("""{"type":"await","url":"u"}""", roundTrip(0, """{"type":"await","url":"u"}"""))
        assertEquals("""{"id":"1"}""", roundTrip(8, """{"id":"1"}"""))
        val methods = """{"storedPaymentMethods":[{"type":"scheme","id":"7"}],"paymentMethods":[{"type":"ideal","name":"iDEAL"},{"type":"eps"}]}"""
        // Variant 9 must keep both arrays and the order of their entries, including an entry that
        // has only a type.
        assertEquals(methods, roundTrip(9, methods))
    }

    @Test
    fun encodeHandsEachFormatToItsWriter() {
        val ean = ModelHelper.FIRST.encode("12345670", BarcodeFormat.EAN_8, null)
        // With no hints the writers keep their natural size: EAN-8 is one row 76 modules wide, and
        // QR version 1's 21 modules plus a 4-module quiet zone on each side give 29 by 29.
        assertEquals(listOf(76, 1), listOf(ean.width, ean.height))
        val qr = ModelHelper.FIRST.encode("hello", BarcodeFormat.QR_CODE, null)
        assertEquals(listOf(29, 29), listOf(qr.width, qr.height))
        // A format with no writer ends in an exception that names the format.
        val error = runCatching { ModelHelper.FIRST.encode("x", BarcodeFormat.MAXICODE, null) }.exceptionOrNull()
        assertEquals("No encoder available for format MAXICODE", error!!.message)
        // PDF417 goes to the project's own writer, which alone refuses a dimensions hint.
        val dimensions = EnumMap(mapOf(EncodeHintType.PDF417_DIMENSIONS to Dimensions(1, 30, 3, 90)))
        assertTrue(runCatching { ModelHelper.FIRST.encode("x", BarcodeFormat.PDF_417, dimensions) }.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun fileExtensionComesFromTheMimeTypeOrThePath() {
        // For a content URI the extension comes from the provider's MIME type, so ".bin" in the
        // name is ignored and ".pdf" is returned.
        assertEquals(".pdf", activity.getFileExtension(Uri.parse("content://docs/report.bin")))
        // For a file URI the extension is read from the path, which must also be known to
        // MimeTypeMap.
        assertEquals(".pdf", activity.getFileExtension(Uri.parse("file:///x/report.pdf")))
        assertNull(activity.getFileExtension(Uri.parse("file:///x/README")))
        // A path without an extension, or a string with no scheme, yields null rather than a
        // guess.
        assertNull(activity.getFileExtension(Uri.parse("report.pdf")))
    }

    @Test
    fun copyUriToCacheNamesTheCopyAfterTheDisplayNameAndType() {
        val uri = Uri.parse("content://docs/report.bin")
        // The provider has no openFile, so the shadow resolver supplies the bytes read for this
        // URI.
        shadowOf(activity.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        val copy = File(activity.copyUriToCache(uri)!!)
        // The copy keeps the display name's base but takes its extension from the MIME type:
        // report.bin becomes report.pdf.
        assertEquals("report.pdf", copy.name)
        // Comparing the grandparent shows the copy sits in a subdirectory directly under cacheDir.
        assertEquals(activity.cacheDir.canonicalPath, copy.parentFile!!.parentFile!!.canonicalPath)
        assertArrayEquals(byteArrayOf(1, 2, 3), copy.readBytes())

        val source = File(activity.filesDir, "scan.pdf").apply { writeBytes(byteArrayOf(9)) }
        // A file URI has no display name, so the copy is named image_picker plus the extension
        // taken from the path.
        assertEquals("image_picker.pdf", File(activity.copyUriToCache(Uri.fromFile(source))!!).name)
        // A missing source file gives null instead of an exception.
        assertNull(activity.copyUriToCache(Uri.fromFile(File(activity.filesDir, "missing.pdf"))))
    }

    @Test
    fun sanitizeFileNameKeepsTheLastSegmentWithoutDotDot() {
        // Only the last path segment is kept; "..x" becomes "_x", showing ".." is replaced by "_".
        // A trailing slash is ignored, and null passes through.
        assertEquals("c.txt", ModelHelper.sanitizeFileName("a/b/../c.txt"))
        assertEquals("_x", ModelHelper.sanitizeFileName("..x"))
        assertEquals("dir", ModelHelper.sanitizeFileName("dir/"))
        assertNull(ModelHelper.sanitizeFileName(null))
    }

    @Test
    fun openWithinDirectoryRejectsPathsThatLeaveIt() {
        val dir = activity.cacheDir.canonicalPath
        // "sub/.." resolves back inside the directory, so the canonical result is accepted.
        assertEquals(File(dir, "a.txt").path, ModelHelper.openWithinDirectory("$dir/sub/../a.txt", dir).canonicalPath)
        // A path that resolves to the directory's parent is refused with IllegalArgumentException.
        assertTrue(runCatching { ModelHelper.openWithinDirectory("$dir/../a.txt", dir) }.exceptionOrNull() is IllegalArgumentException)
    }

    @Test
    fun appendLogAddsToTheDiagnosticBuffer() {
        val buffer = DiagnosticLog.logger.buffer as StringBuilder
        // The buffer is shared static state, so it is emptied first to keep earlier output out of
        // the comparison.
        buffer.setLength(0)
        ModelHelper.appendLog("x\n")
        ModelHelper.appendLog("y")
        // appendLog adds text verbatim, adding no separator or newline of its own.
        assertEquals("x\ny", buffer.toString())
    }

    @Test
    fun codecListViewReadsTheDeviceCodecsAndOnlyAvcSecurePlayback() {
        // One AAC decoder is added to Robolectric's codec list so the helper has a known last
        // entry.
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.decoder").setIsEncoder(false).setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                    .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).setIsEncoder(false).build(),
            ).build(),
        )
        val helper = ModelHelper.SECOND
        // SECOND reads the platform codec list, so its count and order match MediaCodecList.
        assertEquals(MediaCodecList.getCodecCount(), helper.codecCount())
        assertEquals("c2.android.aac.decoder", helper.codecInfoAt(helper.codecCount() - 1).name)
        // With empty capabilities, secure-playback is still reported for video/avc, while other
        // features are not.
        assertTrue(helper.supportsFeature("secure-playback", "video/avc", CodecCapabilities()))
        assertFalse(helper.supportsFeature("tunneled-playback", "video/avc", CodecCapabilities()))
        assertFalse(helper.requiresFeature("secure-playback", CodecCapabilities()))
        // Neither feature requirement nor explicit secure decoders are reported by this variant.
        assertFalse(helper.explicitSecureDecoders())
    }

    @Test
    fun defaultValueDependsOnTheVariant() {
        // Each static field is read by one variant's defaultValue, so setting them first makes the
        // expected list exact.
        zzpu.zzb = 7L
        zzqp.zzg = true
        zzqv.zza = false
        assertEquals(listOf<Any?>(7L, true, false), listOf(ModelHelper.FIRST, ModelHelper.SECOND, ModelHelper.THIRD).map { it.defaultValue() })
    }
}
