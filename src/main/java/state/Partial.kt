package state

/** Some of the result, of the given priority. */
class Partial(priority: Int, @JvmField val result: Any?) : LoadState(priority)
