package traceutil

object TraceNames {
    /** Trace section labels are limited to 127 characters. */
    fun sectionName(name: String): String = if (name.length > 127) name.substring(0, 127) else name
}
