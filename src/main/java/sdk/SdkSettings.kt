/*
 * The flag is volatile and starts false; isCrashReportingEnabled only reads it.
 */
package sdk

/** SDK settings that decide which crash handling runs. */
object SdkSettings {
    @Volatile
    var crashReportingEnabled = false

    fun isCrashReportingEnabled(): Boolean = crashReportingEnabled
}
