/*
 * Declaration order sets the comparison order, which isLoggable relies on.
 */
package logging

/** The levels that log lines are written at, least to most severe. */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    ERROR,
}
