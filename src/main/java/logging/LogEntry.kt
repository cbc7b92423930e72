package logging

/** One log line: its android.util.Log level, tag, message and error. */
data class LogEntry(val level: Int, val tag: String?, val message: String?, val error: Throwable?)
