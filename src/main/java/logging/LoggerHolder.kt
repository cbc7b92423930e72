package logging

import android.util.Log

/** Holds the logger that the library writes to; it can be swapped for another one. */
object LoggerHolder {

    @JvmField
    var logger: Logger = Logger(LogLevel.DEBUG)

    /** Writes to android.util.Log every message at [minLevel] or above. */
    open class Logger(@JvmField var minLevel: LogLevel) {

        open fun isLoggable(level: LogLevel): Boolean = level >= minLevel

        open fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
            Log.println(level.priority, tag, if (error == null) message else message + "\n" + Log.getStackTraceString(error))
        }
    }
}
