/*
 * When run, deletes every report's file in list order; run never reads kind.
 */
package callbacks

import parsing.CrashReport

/** Runs once the reports have been saved: deletes the files of all [reports], which are handed on. */
class ReportSaveAction(@JvmField val kind: Int, @JvmField val reports: List<CrashReport>) : Runnable {

    override fun run() {
        reports.forEach { it.file.delete() }
    }
}
