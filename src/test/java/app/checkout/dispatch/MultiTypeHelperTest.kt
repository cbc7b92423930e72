/*
 * Covers MultiTypeHelper, whose ZERO, ONE and TWO instances and kind-selected constructors supply
 * unrelated services. These include key pair generators, text validators, install-result logging,
 * a display-mode bundle, JSON model round trips, static flag values and a job scheduler
 * configuration. Expiry rules are also tested directly through ExpiryDateUtils with a fixed
 * calendar so the outcome does not depend on the run date. Validation failures are checked by the
 * resource id carried in the ErrorResult.
 */
package app.checkout.dispatch

import android.util.Log
import checkout.expiry.ExpiryDateUtils
import checkout.expiry.ExpiryFormatResult
import checkout.expiry.ExpiryFutureResult
import checkout.expiry.ExpiryPastResult
import checkout.expiry.ExpiryValid
import com.adyen.checkout.components.core.Installments
import com.google.android.gms.internal.measurement.zzqg
import com.google.android.gms.internal.measurement.zzqp
import com.google.android.gms.internal.measurement.zzrn
import exceptions.ModelParseException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import priority.JobPriority
import scheduling.ConstraintFlag
import scheduling.JobConfigHolder
import validator.ErrorResult
import validator.ValidResult
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class MultiTypeHelperTest {

    /**
     * Casts the status to ErrorResult, so it throws ClassCastException if the input was
     * unexpectedly valid.
     */
    private fun errorId(result: validator.ValidationResult) = (result.status as ErrorResult).errorMessageResId

    @Test
    fun keyPairGeneratorFactoryUsesTheNamedAlgorithm() {
        assertEquals("EC", (MultiTypeHelper.ZERO.createKeyPairGenerator("EC", null) as KeyPairGenerator).algorithm)
        // An unknown algorithm name surfaces the JCA NoSuchAlgorithmException unchanged.
        assertTrue(runCatching { MultiTypeHelper.ZERO.createKeyPairGenerator("NOPE", null) }.exceptionOrNull() is NoSuchAlgorithmException)
    }

    @Test
    fun validatorsCheckExpiryNumberLengthAndPin() {
        val helper = MultiTypeHelper.ONE
        // Building the year from the current date keeps the case valid on any run day; in 2026 it
        // gives "06/27".
        val nextYear = "%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100)
        assertEquals(ValidResult, helper.createNumberValidator("06/$nextYear").status)
        // Month 13 and a date already past each produce their own error id.
        assertEquals(2131886284, errorId(helper.createNumberValidator("13/30")))
        assertEquals(2131886285, errorId(helper.createNumberValidator("01/20")))
        // The fifteen digits pass with spaces between groups, while fourteen digits fail.
        assertEquals(ValidResult, helper.createDateValidator("1234 5678 9012 345").status)
        assertEquals(2131886286, errorId(helper.createDateValidator("12345678901234")))
        assertEquals(ValidResult, helper.createCvcValidator("123").status)
        assertEquals(2131886287, errorId(helper.createCvcValidator("12345678901")))
        // Three digits pass; both eleven and two digits fail with the same id.
        assertEquals(2131886287, errorId(helper.createCvcValidator("12")))
    }

    @Test
    fun expiryDateRulesFollowTheGivenMonth() {
        // Fixing the date at 15 March 2026 makes every parse below deterministic.
        val now = Calendar.getInstance().apply { set(2026, Calendar.MARCH, 15) }
        assertSame(ExpiryValid, ExpiryDateUtils.parse("03/26", now))
        // The current month is still valid; the month before it is past.
        assertSame(ExpiryPastResult, ExpiryDateUtils.parse("02/26", now))
        // Exactly thirty years ahead is accepted, but one month beyond that counts as too far in
        // the future.
        assertSame(ExpiryValid, ExpiryDateUtils.parse("03/56", now))
        assertSame(ExpiryFutureResult, ExpiryDateUtils.parse("04/56", now))
        // Month 00 and a single-digit month are both format errors.
        for (text in listOf("00/30", "1/30")) {
            assertSame(text, ExpiryFormatResult, ExpiryDateUtils.parse(text, now))
        }
    }

    @Test
    fun installResultsAreLoggedByName() {
        // Clearing the shadow log leaves only the entries produced below.
        ShadowLog.clear()
        MultiTypeHelper.TWO.logInstallResult(1, null)
        val failure = IOException()
        MultiTypeHelper.TWO.logInstallResult(7, failure)
        // Result code 1 logs its name at debug and code 7 logs at error with the passed throwable
        // attached. An unmapped code 9 logs an empty debug message.
        MultiTypeHelper.TWO.logInstallResult(9, "x")
        MultiTypeHelper.TWO.logCompressedDiagnostic()
        val logs = ShadowLog.getLogsForTag("ProfileInstaller")
        assertEquals(
            listOf(Log.DEBUG to "RESULT_INSTALL_SUCCESS", Log.ERROR to "RESULT_IO_EXCEPTION", Log.DEBUG to "", Log.DEBUG to "DIAGNOSTIC_PROFILE_IS_COMPRESSED"),
            logs.map { it.type to it.msg },
        )
        // The IOException must be the same instance, not a copy.
        assertSame(failure, logs[1].throwable)
    }

    @Test
    fun displayModeBundleAndFactoryInstances() {
        // ZERO's bundle stores display mode id 0 under the browser display-mode key; -1 would show
        // the key missing.
        assertEquals(0, MultiTypeHelper.ZERO.toBundle().getInt("androidx.browser.trusted.displaymode.KEY_ID", -1))
        val args = object : components.FactoryArgs {}
        // Every call returns a fresh instance.
        assertNotSame(MultiTypeHelper.ZERO.createInstance(args), MultiTypeHelper.ZERO.createInstance(args))
    }

    @Test
    fun jsonModelsRoundTripForEveryKind() {
        fun roundTrip(kind: Int, json: String) = MultiTypeHelper(kind).run { toJson(fromJson(JSONObject(json))).toString() }
        assertEquals("""{"plan":"regular","value":3}""", roundTrip(8, """{"plan":"regular","value":3}"""))
        // A plan with no value defaults to 1.
        assertEquals(1, (MultiTypeHelper(8).fromJson(JSONObject("""{"plan":"x"}""")) as Installments).value)
        val threeds = """{"type":"threeDS2","paymentData":"p","token":"t","subtype":"fingerprint"}"""
        assertEquals(threeds, roundTrip(10, threeds))
        assertEquals("""{"fingerprintResult":"fp","paymentData":"pd"}""", roundTrip(0, """{"fingerprintResult":"fp","paymentData":"pd"}"""))
        val error = runCatching { MultiTypeHelper(8).fromJson(JSONObject("{}")) }.exceptionOrNull()
        // An object with no fields fails with a ModelParseException whose message names
        // Installments.
        assertTrue(error is ModelParseException && error.message!!.contains("Installments"))
    }

    @Test
    fun flagValueDependsOnTheKind() {
        zzrn.zzb = 2L
        zzqp.zzh = 86L
        zzqg.zza = true
        // Each instance's getValue returns the static field set just above it.
        assertEquals(listOf<Any>(2L, 86L, true), listOf(MultiTypeHelper.ZERO, MultiTypeHelper.ONE, MultiTypeHelper.TWO).map { it.getValue() })
    }

    @Test
    fun schedulerConfigCoversEveryPriority() {
        val holder = MultiTypeHelper.ZERO.get() as JobConfigHolder
        // Every JobPriority must have a configuration, or the key sets differ.
        assertEquals(JobPriority.values().toSet(), holder.configs.keys)
        assertEquals(1000L, holder.configs[JobPriority.HIGHEST]!!.delta)
        // VERY_LOW waits for device idle, while DEFAULT carries no constraint flags.
        assertEquals(setOf(ConstraintFlag.DEVICE_IDLE), holder.configs[JobPriority.VERY_LOW]!!.flags)
        assertTrue(holder.configs[JobPriority.DEFAULT]!!.flags.isEmpty())
    }
}
