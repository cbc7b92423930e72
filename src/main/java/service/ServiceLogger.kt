/*
 * Each Channel logs at a fixed priority under tag FA, as "message: argument"; only warn exists.
 */
package service

import android.util.Log

/** The analytics service's log, by level. */
class ServiceLogger {

    @JvmField
    val warn = Channel(Log.WARN)

    class Channel(private val priority: Int) {

        fun log(argument: Any?, message: String) {
            Log.println(priority, "FA", "$message: $argument")
        }
    }
}
