/*
 * Two kinds of report: CrashReport and FensaTix.
 */
package reporting

/** The kind of instrumentation report. FensaTix marks reports written by the crash shield. */
enum class ReportType {
    CrashReport,
    FensaTix,
}
