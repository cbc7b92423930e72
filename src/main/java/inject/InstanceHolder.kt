package inject

/** Holds one value. */
class InstanceHolder(
    @JvmField val instance: Any?,
)
