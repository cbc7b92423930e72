package storage

import callbacks.ReportSaveAction
import org.json.JSONArray
import java.io.File

/**
 * Keeps crash reports on this device under [root]: the report files in its "instrument" folder,
 * and each saved batch as <key>.json. Nothing is sent anywhere.
 */
object CrashReportStorage {

    /** Set by the app (for example to its files folder); null means no storage. */
    @JvmField
    var root: File? = null

    @JvmStatic
    fun directory(): File? = root?.let { File(it, "instrument") }

    @JvmStatic
    fun save(key: String, reports: JSONArray, action: ReportSaveAction) {
        val dir = root ?: return
        File(dir, "$key.json").writeText(reports.toString())
        action.run()
    }
}
