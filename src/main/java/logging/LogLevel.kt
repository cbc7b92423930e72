package logging

import android.util.Log

/**
 * The levels that log lines are written at, least to most severe, each with the android.util.Log
 * priority it is written under.
 */
enum class LogLevel(@JvmField val priority: Int) {
    VERBOSE(Log.VERBOSE),
    DEBUG(Log.DEBUG),
    ERROR(Log.ERROR),
}
