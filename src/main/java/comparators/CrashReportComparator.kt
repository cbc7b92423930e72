package comparators

import parsing.CrashReport

/** Orders crash reports newest first. */
class CrashReportComparator(@JvmField val kind: Int) : Comparator<CrashReport> {

    override fun compare(first: CrashReport, second: CrashReport): Int =
        second.timestamp.compareTo(first.timestamp)
}
