/*
 * Both directory and save start from root, so until the context is set, directory returns null and
 * save silently skips both the write and the action.
 */
package storage

import callbacks.ReportSaveAction
import org.json.JSONArray
import sdk.SdkEnvironment
import java.io.File

/**
 * Keeps crash reports on this device under the app's cache folder: the report files in its
 * "instrument" folder, and each saved batch as <key>.json. Nothing is sent anywhere.
 */
object CrashReportStorage {

    /** The cache folder of the application context that the SDK environment holds; null before the app sets it. */
    private fun root(): File? = SdkEnvironment.getApplicationContext()?.cacheDir

    @JvmStatic
    fun directory(): File? = root()?.let { File(it, "instrument") }

    @JvmStatic
    fun save(key: String, reports: JSONArray, action: ReportSaveAction) {
        val dir = root() ?: return
        // Overwrites any earlier batch with the same key; an IO error throws before the action
        // runs.
        File(dir, "$key.json").writeText(reports.toString())
        action.run()
    }
}
