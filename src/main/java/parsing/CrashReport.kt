/*
 * Pairs a crash report file with its parsed JSON, and reads the timestamp and validity from that
 * JSON.
 */
package parsing

import org.json.JSONObject
import java.io.File

/**
 * One crash report read from [file]. [json] is null when the file could not be read as JSON. A
 * report is valid when it holds a timestamp and a call stack.
 */
class CrashReport(@JvmField val file: File, @JvmField val json: JSONObject?) {

    /**
     * This is 0 when the JSON is null or has no timestamp, because optLong falls back to 0.
     */
    val timestamp: Long
        get() = json?.optLong("timestamp") ?: 0L

    fun isValid(): Boolean = json != null && json.has("timestamp") && json.has("callstack")

    /** The report's JSON, as it is sent on. */
    override fun toString(): String = json.toString()
}
