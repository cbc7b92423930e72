/*
 * Each report records its type, the cause's class name and the stack trace; save appends it to a
 * shared synchronized list.
 */
package instrument

import reporting.ReportType

/** Builds instrumentation reports; saved reports are kept in memory until taken. */
object ReportFactory {
    val saved: MutableList<Report> = java.util.Collections.synchronizedList(ArrayList())

    /**
     * A null throwable gives a report whose cause and stack trace are null.
     */
    fun create(t: Throwable?, type: ReportType): Report = Report(type, t?.javaClass?.name, t?.stackTraceToString())
}

class Report(val type: ReportType, val cause: String?, val stackTrace: String?) {
    fun save() {
        ReportFactory.saved.add(this)
    }
}
