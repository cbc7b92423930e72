package scheduling

import app.checkout.dispatch.ClockSource
import priority.JobPriority

/** The scheduler's settings: its clock and the config of each priority. */
class JobConfigHolder(
    @JvmField val clock: ClockSource,
    @JvmField val configs: Map<JobPriority, JobConfig>,
)
