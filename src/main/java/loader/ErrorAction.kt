package loader

/** What a loader does after an error. */
class ErrorAction(@JvmField val retry: Boolean)
