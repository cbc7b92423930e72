package state

/** How far a load has got; a Partial result is replaced only by one of higher priority. */
sealed class LoadState(@JvmField val priority: Int)
