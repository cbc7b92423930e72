package logging

/** Log levels, with the android.util.Log priority that each one writes at. */
enum class LogLevel(@JvmField val priority: Int) {
    DEBUG(3),
    ERROR(6),
}
