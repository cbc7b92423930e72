/*
 * Checks that FensaTix.shieldCrash records the shielded class only while FensaTix is enabled, and
 * saves a FensaTix report only when crash reporting is on as well. Everything involved is shared
 * static state, so reset clears all four after each test to keep the tests independent of their
 * order.
 */
package app.fensatix

import instrument.ReportFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import reporting.ReportType
import sdk.SdkSettings

@RunWith(RobolectricTestRunner::class)
class FensaTixTest {
    /**
     * An empty class used only as the key passed to shieldCrash.
     */
    private class Shielded

    @After
    fun reset() {
        FensaTix.enabled = false
        FensaTix.shieldedObjects.clear()
        SdkSettings.crashReportingEnabled = false
        ReportFactory.saved.clear()
    }

    @Test
    fun enabledShieldRecordsTheKeyAndSavesAReportOnlyWithCrashReporting() {
        FensaTix.enabled = true
        FensaTix.shieldCrash(RuntimeException(), Shielded::class.java)
        assertTrue(FensaTix.isShielded(Shielded::class.java))
        // The first shield, with crash reporting off, records the key but saves no report.
        assertTrue(ReportFactory.saved.isEmpty())
        SdkSettings.crashReportingEnabled = true
        FensaTix.shieldCrash(IllegalStateException("boom"), Shielded::class.java)
        assertEquals(ReportType.FensaTix, ReportFactory.saved.single().type)
        // The saved report's cause is the exception's class name, not its message.
        assertEquals(IllegalStateException::class.java.name, ReportFactory.saved.single().cause)
    }

    @Test
    fun disabledShieldRecordsNothing() {
        SdkSettings.crashReportingEnabled = true
        // When disabled, nothing is recorded even with crash reporting on.
        FensaTix.shieldCrash(RuntimeException(), Shielded::class.java)
        assertFalse(FensaTix.isShielded(Shielded::class.java))
        assertTrue(ReportFactory.saved.isEmpty())
    }
}
