/*
 * The default logs everything, since VERBOSE is the lowest level; log itself never checks the
 * level, so any filtering depends on callers asking isLoggable first.
 */
package logging

import android.util.Log

/**
 * Holds the logger that the payment code writes through. A host may set another one, or change
 * the level of this one.
 */
object LoggerHolder {

    @JvmField
    var logger = AndroidLogger(LogLevel.VERBOSE)

    /** Writes to android.util.Log every line at or above its level. */
    open class AndroidLogger(@JvmField var level: LogLevel) {

        // Compares by declaration order, so with level DEBUG an ERROR line passes and a VERBOSE
        // line does not.
        open fun isLoggable(level: LogLevel): Boolean = level >= this.level

        open fun log(level: LogLevel, tag: String, message: String, error: Throwable?) {
            when (level) {
                LogLevel.VERBOSE -> Log.v(tag, message, error)
                LogLevel.DEBUG -> Log.d(tag, message, error)
                LogLevel.ERROR -> Log.e(tag, message, error)
            }
        }
    }
}
