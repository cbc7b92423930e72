/*
 * Lists the three conditions that JobConfig.flags can hold as a set.
 */
package scheduling

/** A condition that a scheduled job waits for. */
enum class ConstraintFlag {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING,
}
