/*
 * Tests MultiModelCodec, a kind-selected codec that also exposes static helpers. It checks MD5 hex
 * digests, event-name validation, PDF417 encoding against ZXing's own writer, matrix conversion
 * and rotation, and JSON model round trips by kind. Further tests cover static flag defaults, a
 * shared access-token manager and an empty chunk iterator. The failure helper captures whatever a
 * block throws so messages and types can be compared exactly.
 */
package app.codec

import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzpi
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.pdf417.PDF417Writer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.EnumMap

@RunWith(RobolectricTestRunner::class)
class MultiModelCodecTest {

    /**
     * Builds the EnumMap of encode hints the writers take, starting empty when no pairs are given.
     */
    private fun hints(vararg pairs: Pair<EncodeHintType, Any>) =
        EnumMap<EncodeHintType, Any>(EncodeHintType::class.java).apply { pairs.forEach { put(it.first, it.second) } }

    private fun failure(block: () -> Unit): Throwable {
        try {
            block()
        } catch (e: Throwable) {
            return e
        }
        fail("no exception")
        // fail() returns normally in the compiler's view, so this throw gives the function a
        // Throwable result on every path.
        throw AssertionError()
    }

    @Test
    fun md5HexGivesLowercaseDigest() {
        // These are the standard MD5 test vectors for "abc" and the empty string, in lowercase
        // hex.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MultiModelCodec.md5Hex("abc"))
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", MultiModelCodec.md5Hex(""))
    }

    @Test
    fun validateEventNameCachesGoodNamesAndRejectsBadOnes() {
        MultiModelCodec.validateEventName("fb_purchase")
        // A valid name is added to the static set checked here.
        assertTrue(H9.e_2.f.contains("fb_purchase"))
        assertEquals(
            "Skipping event named ' bad' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
            failure { MultiModelCodec.validateEventName(" bad") }.message,
        )
        // The empty name fails with the length message even though it is under 40 characters.
        assertEquals("Identifier '' must be less than 40 characters", failure { MultiModelCodec.validateEventName("") }.message)
        val long = "a".repeat(41)
        val error = failure { MultiModelCodec.validateEventName(long) }
        // Forty-one characters give the identifier exception type with the same length message.
        assertTrue(error is G9.p_2)
        assertEquals("Identifier '$long' must be less than 40 characters", error.message)
    }

    @Test
    fun pdf417MatchesZxingWriter() {
        // The long input mixes text, punctuation, a 17-digit run and Latin-1 letters, so several
        // compaction modes are used. The codec's matrix must equal ZXing's bit for bit.
        for (contents in listOf("HELLO", "Shop #12, a-b c; x@y.z! 12345678901234567 caf\u00e9 \u00ff\u00fe\u00fd\u00fc\u00fb\u00fa ok")) {
            assertEquals(
                PDF417Writer().encode(contents, BarcodeFormat.PDF_417, 200, 200),
                MultiModelCodec(5).m(contents, BarcodeFormat.PDF_417, hints()),
            )
        }
        val modes = mapOf(
            "TEXT" to "Text: a-b; C@d 42!",
            "BYTE" to "bytes \u00e9",
            "NUMERIC" to "1234567890123456789012345678901234567890123456789",
        )
        for ((mode, contents) in modes) {
            // Each compaction mode is forced together with UTF-8 so mode selection and charset
            // handling are compared separately.
            val given = hints(EncodeHintType.PDF417_COMPACTION to mode, EncodeHintType.CHARACTER_SET to "UTF-8")
            assertEquals(
                PDF417Writer().encode(contents, BarcodeFormat.PDF_417, 200, 200, given),
                MultiModelCodec(5).m(contents, BarcodeFormat.PDF_417, given),
            )
        }
        // Compact mode, a margin of 2 and error correction 5 must also reproduce ZXing's output.
        val compact = hints(EncodeHintType.PDF417_COMPACT to true, EncodeHintType.MARGIN to 2, EncodeHintType.ERROR_CORRECTION to 5)
        assertEquals(
            PDF417Writer().encode("compact 42", BarcodeFormat.PDF_417, 200, 200, compact),
            MultiModelCodec(5).m("compact 42", BarcodeFormat.PDF_417, compact),
        )
    }

    @Test
    fun pdf417RejectsBadRequests() {
        assertEquals(
            "Can only encode PDF_417, but got QR_CODE",
            failure { MultiModelCodec(5).m("x", BarcodeFormat.QR_CODE, hints()) }.message,
        )
        assertEquals(
            "Error correction level must be between 0 and 8!",
            failure { MultiModelCodec(5).m("x", BarcodeFormat.PDF_417, hints(EncodeHintType.ERROR_CORRECTION to 9)) }.message,
        )
        // With no character set hint the euro sign cannot be encoded, and the message reports its
        // code point 8364.
        val error = failure { MultiModelCodec(5).m("\u20ac", BarcodeFormat.PDF_417, hints()) }
        assertTrue(error is WriterException)
        assertEquals("Non-encodable character detected: \u20ac (Unicode: 8364)", error.message)
    }

    @Test
    fun toBitMatrixAddsQuietZoneAndFlips() {
        // Margin 1 pads each side, so 3 by 2 becomes 5 by 4. Rows are flipped: input row 0 lands
        // at y 2 and row 1 at y 1, and each column moves right by one.
        val matrix = MultiModelCodec.toBitMatrix(arrayOf(byteArrayOf(1, 0, 1), byteArrayOf(0, 1, 0)), 1)
        assertEquals(5, matrix.width)
        assertEquals(4, matrix.height)
        val set = (0 until 5).flatMap { x -> (0 until 4).filter { y -> matrix.get(x, y) }.map { y -> x to y } }
        assertEquals(setOf(1 to 2, 3 to 2, 2 to 1), set.toSet())
    }

    @Test
    fun rotateMatrixTurnsClockwise() {
        // A 2 by 3 array becomes 3 by 2; each new row is an old column read from bottom to top,
        // for example 4 then 1.
        val rotated = MultiModelCodec.rotateMatrix(arrayOf(byteArrayOf(1, 2, 3), byteArrayOf(4, 5, 6)))
        assertEquals(listOf(listOf<Byte>(4, 1), listOf<Byte>(5, 2), listOf<Byte>(6, 3)), rotated.map { it.toList() })
    }

    @Test
    fun modelsRoundTripByKind() {
        val cases = mapOf(
            2 to """{"paymentData":"pd"}""",
            4 to """{"paymentMethod":{"type":"entercash","issuer":"i"},"storePaymentMethod":true,"shopperEmail":"a@b","sessionData":"s"}""",
            6 to """{"type":"entercash","checkoutAttemptId":"c","issuer":"i"}""",
            7 to """{"type":"openbanking_UK","issuer":"i"}""",
            12 to """{"format":"MIN","phoneNumberRequired":true}""",
            0 to """{"encryptedBin":"x","supportedBrands":["visa","mc"]}""",
        )
        for ((kind, text) in cases) {
            val codec = MultiModelCodec(kind)
            // Comparing against JSONObject's own toString makes key order irrelevant to the match.
            assertEquals(JSONObject(text).toString(), codec.toJson(codec.fromJson(JSONObject(text))).toString())
        }
        // Kind 12 writes phoneNumberRequired as false even when the input omits it.
        assertEquals("""{"format":"FULL","phoneNumberRequired":false}""", MultiModelCodec(12).let { it.toJson(it.fromJson(JSONObject("""{"format":"FULL"}"""))) }.toString())
        // Kind 2 omits an absent paymentData instead of writing null.
        assertEquals("{}", MultiModelCodec(2).let { it.toJson(it.fromJson(JSONObject())) }.toString())
        // A non-boolean storePaymentMethod makes kind 4 throw K4.d_2.
        val wrong = failure { MultiModelCodec(4).fromJson(JSONObject("""{"storePaymentMethod":"maybe"}""")) }
        assertTrue(wrong is K4.d_2)
    }

    @Test
    fun flagDefaultsFollowKind() {
        zzpi.zza = true
        zzpc.zzaj = 5L
        zzpc.zzar = 7L
        assertEquals(true, MultiModelCodec.BOOLEAN_CONFIG.zza())
        assertEquals(5, MultiModelCodec.SIXTH_INT_CONFIG.zza())
        assertEquals(7, MultiModelCodec.SEVENTH_INT_CONFIG.zza())
        // Kind 3 answers the same 7 as SEVENTH_INT_CONFIG.
        assertEquals(7, MultiModelCodec(3).zza())
    }

    @Test
    fun accessTokenManagerIsBuiltOnce() {
        // Clearing the cached manager makes the first call build it; the second call, from another
        // kind, must reuse it.
        G9.g_2.g = null
        val first = MultiModelCodec(1).getAccessTokenManager()
        assertSame(first, MultiModelCodec(2).getAccessTokenManager())
    }

    @Test
    fun chunkIteratorIsEmpty() {
        val codec = MultiModelCodec()
        // A codec built without a kind has no elements, so next is false and a throws
        // NoSuchElementException.
        assertFalse(codec.next())
        assertTrue(failure { codec.a() } is NoSuchElementException)
    }
}
