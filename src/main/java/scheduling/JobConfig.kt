package scheduling

/** How long a job may wait: [delta] and [maxAllowedDelay] in milliseconds, and the conditions it waits for. */
class JobConfig(
    @JvmField val delta: Long,
    @JvmField val maxAllowedDelay: Long,
    @JvmField val flags: Set<ConstraintFlag>,
)
