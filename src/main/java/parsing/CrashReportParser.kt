/*
 * Parses a file's whole text as one JSON object and wraps the result in a CrashReport.
 */
package parsing

import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException

/** Reads crash report files; an unreadable file gives a report that is not valid. */
object CrashReportParser {

    @JvmStatic
    fun parse(file: File): CrashReport {
        // Only IOException and JSONException are caught and turned into a null JSON; any other
        // exception still reaches the caller.
        val json = try {
            JSONObject(file.readText())
        } catch (e: IOException) {
            null
        } catch (e: JSONException) {
            null
        }
        return CrashReport(file, json)
    }
}
