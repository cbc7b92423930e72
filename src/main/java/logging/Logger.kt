/*
 * Thin wrappers over android.util.Log at the debug and warn levels; instance methods use the
 * logger's fixed tag, and the companion's take a tag on each call.
 */
package logging

import android.util.Log

/** Writes to android.util.Log: under a given tag (companion) or this logger's own [tag]. */
class Logger(private val tag: String) {
    fun debug(msg: String) {
        Log.d(tag, msg)
    }

    fun warn(
        msg: String,
        t: Throwable?,
    ) {
        // A null throwable logs the message without a stack trace.
        Log.w(tag, msg, t)
    }

    companion object {
        /**
         * A shared instance for callers that have no logger of their own.
         */
        @JvmField
        val DEFAULT = Logger("FirebaseCrashlytics")

        @JvmStatic
        fun debug(
            tag: String,
            msg: String,
        ) {
            Log.d(tag, msg)
        }

        @JvmStatic
        fun warn(
            tag: String,
            msg: String,
            t: Throwable?,
        ) {
            Log.w(tag, msg, t)
        }
    }
}
