/*
 * Matches on the name's prefix and suffix only; neither the directory nor kind changes the result.
 */
package filters

import java.io.File
import java.io.FilenameFilter

/** Accepts the crash report files that CrashReportStorage holds: crash_log_<anything>.json. */
class CrashReportFilter(@JvmField val kind: Int) : FilenameFilter {

    /**
     * For example, crash_log_1.json matches, and crash_log_1.json.tmp does not.
     */
    override fun accept(dir: File, name: String): Boolean = name.startsWith("crash_log_") && name.endsWith(".json")
}
