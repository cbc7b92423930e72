/*
 * Covers the roles of PaymentDataHandler under Robolectric: JSON models chosen by an integer type,
 * input validators, roles it refuses, static flag providers, a path helper and crash report
 * cleanup. Round trips parse with fromJson and write with toJson, so the defaults given to missing
 * fields appear in the output. The crash tests write files into the directory from
 * CrashReportStorage and read the saved list back from the cache directory. The throttle flag and
 * the context field are static, so reset clears them after every test.
 */
package app.model

import android.graphics.RectF
import checkout.parser.PaymentDetailsParser
import com.google.android.gms.internal.measurement.zzpc
import com.google.android.gms.internal.measurement.zzqm
import gates.ThrottleGate
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.CrashReportStorage
import validator.ErrorResult
import validator.ValidResult
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PaymentDataHandlerTest {

    @After
    fun reset() {
        ThrottleGate.throttled = false
        G9.w_2.a = null
    }

    /**
     * Casts the status to ErrorResult, so calling this on a valid result throws
     * ClassCastException.
     */
    private fun errorId(result: validator.ValidationResult) = (result.status as ErrorResult).errorMessageResId

    private fun roundTrip(parser: PaymentDetailsParser, json: String) =
        parser.toJson(parser.fromJson(JSONObject(json))).toString()

    @Test
    fun jsonModelsRoundTripForEveryHandlerType() {
        val session = """{"id":"CS1","sessionData":"d","amount":{"currency":"EUR","value":995},""" +
            """"expiresAt":"2030","paymentMethods":{"storedPaymentMethods":[{"type":"scheme","id":"7"}],""" +
            """"paymentMethods":[{"type":"ideal","name":"iDEAL"}]},"returnUrl":"app://r",""" +
            """"configuration":{"enableStoringDetails":true},"shopperLocale":"nl-NL"}"""
        // Both sides are parsed again before comparing, and the nested stored methods, amount and
        // configuration must all survive.
        assertEquals(JSONObject(session).toString(), JSONObject(roundTrip(PaymentDataHandler(1), session)).toString())
        // Missing required strings become "", and nulls are left out.
        assertEquals("""{"id":"CS1","sessionData":"d","expiresAt":""}""", roundTrip(PaymentDataHandler(1), """{"id":"CS1","sessionData":"d"}"""))
        // Kind 2 keeps only publicKey.
        assertEquals("""{"publicKey":"k"}""", roundTrip(PaymentDataHandler(2), """{"publicKey":"k"}"""))
        // A missing pspReference is written back as an empty string.
        assertEquals(
            """{"sessionData":"s","orderData":"o","pspReference":""}""",
            roundTrip(PaymentDataHandler(4), """{"sessionData":"s","orderData":"o"}"""),
        )
        // Types 6 and 7 read and write the same type and issuer shape.
        for (type in listOf(6, 7)) {
            assertEquals("""{"type":"eps","issuer":"b"}""", roundTrip(PaymentDataHandler(type), """{"type":"eps","issuer":"b"}"""))
        }
        assertEquals(
            """{"currencyCode":"EUR","totalPrice":"9.99"}""",
            roundTrip(PaymentDataHandler.provider, """{"currencyCode":"EUR","totalPrice":"9.99"}"""),
        )
    }

    @Test
    fun validatorsCheckNumberLengthAndPinWhileExpiryAlwaysPasses() {
        val handler = PaymentDataHandler(0)
        // createNumberValidator accepts any text, even text that is not a number.
        assertEquals(ValidResult, handler.createNumberValidator("garbage").status)
        // Sixteen digits with spaces pass, and the value is kept as typed, spaces included.
        val number = handler.createDateValidator("4111 1111 1111 1111")
        assertEquals("4111 1111 1111 1111", number.value)
        assertEquals(ValidResult, number.status)
        // Eleven digits and thirty-three digits fail with the same error resource, so the length
        // has both a lower and an upper limit.
        assertEquals(2131886259, errorId(handler.createDateValidator("4111 1111 111")))
        assertEquals(2131886259, errorId(handler.createDateValidator("1".repeat(33))))
        // Lengths 3 and 10 pass while 2 and 11 fail, which gives an inclusive range of 3 to 10
        // characters.
        assertEquals(ValidResult, handler.createCvcValidator("123").status)
        assertEquals(ValidResult, handler.createCvcValidator("1234567890").status)
        assertEquals(2131886263, errorId(handler.createCvcValidator("12")))
        assertEquals(2131886263, errorId(handler.createCvcValidator("12345678901")))
    }

    @Test
    fun unsupportedRolesRefuseOrResolveNothing() {
        val handler = PaymentDataHandler(0)
        // Each unsupported role gives a fixed answer or throws: false, 1, null, an exception with
        // the message below, and UnsupportedOperationException from finish.
        assertFalse(handler.b(null))
        assertEquals(1, handler.e(null))
        assertNull(handler.resolve("a", "b"))
        assertEquals(
            "This SubtitleParser.Factory doesn't support any formats.",
            runCatching { handler.a(null) }.exceptionOrNull()!!.message,
        )
        assertTrue(runCatching { handler.finish() }.exceptionOrNull() is UnsupportedOperationException)
    }

    @Test
    fun flagValueDependsOnTheHandlerType() {
        // Each flag gets a distinct value, which proves that each provider reads its own field.
        zzpc.zzI = 25L
        zzqm.zzf = true
        zzpc.zzab = 99L
        assertEquals(25L, PaymentDataHandler.checkoutSequenceProvider.zza())
        assertEquals(true, PaymentDataHandler.setProvider.zza())
        assertEquals(99L, PaymentDataHandler.provider.zza())
    }

    @Test
    fun createPathDrawsAStraightLine() {
        val bounds = RectF()
        // A line from the origin to (10, 5) has exactly that rectangle as its bounds.
        PaymentDataHandler.createPath(0f, 0f, 10f, 5f).computeBounds(bounds, true)
        assertEquals(RectF(0f, 0f, 10f, 5f), bounds)
    }

    private fun writeReports(dir: File): List<File> {
        dir.mkdirs()
        // Eight valid reports named with the crash_log_ prefix, with timestamps 1 to 8.
        val valid = (1..8).map { i ->
            File(dir, "crash_log_$i.json").apply { writeText("""{"timestamp":$i,"callstack":"at x"}""") }
        }
        // One file has the prefix but cannot be parsed, the other is valid JSON without the
        // prefix; cleanup must leave both alone.
        File(dir, "crash_log_bad.json").writeText("not json")
        File(dir, "other.json").writeText("""{"timestamp":99,"callstack":"at y"}""")
        return valid
    }

    @Test
    fun cleanUpSavesTheFiveNewestValidReportsAndDeletesAllValidOnes() {
        G9.w_2.a = RuntimeEnvironment.getApplication()
        val valid = writeReports(CrashReportStorage.directory()!!)
        // Only the five largest timestamps are saved, newest first, each as a JSON string in the
        // array, yet all eight valid files are deleted.
        PaymentDataHandler.cleanUpCrashReports()
        val saved = JSONArray(File(G9.w_2.a.cacheDir, "crash_reports.json").readText())
        assertEquals(listOf(8L, 7L, 6L, 5L, 4L), (0 until saved.length()).map { JSONObject(saved.getString(it)).getLong("timestamp") })
        assertTrue(valid.none { it.exists() })
        assertTrue(File(CrashReportStorage.directory(), "crash_log_bad.json").exists())
        assertTrue(File(CrashReportStorage.directory(), "other.json").exists())
    }

    @Test
    fun cleanUpDoesNothingWhenThrottledAndSavesAnEmptyListWithoutReports() {
        G9.w_2.a = RuntimeEnvironment.getApplication()
        val valid = writeReports(CrashReportStorage.directory()!!)
        // While throttled, cleanup writes nothing and deletes nothing.
        ThrottleGate.throttled = true
        PaymentDataHandler.cleanUpCrashReports()
        val saved = File(G9.w_2.a.cacheDir, "crash_reports.json")
        assertFalse(saved.exists())
        assertTrue(valid.all { it.exists() })

        ThrottleGate.throttled = false
        // With the directory gone, cleanup still writes an empty array.
        CrashReportStorage.directory()!!.deleteRecursively()
        PaymentDataHandler.cleanUpCrashReports()
        assertEquals("[]", saved.readText())
    }
}
