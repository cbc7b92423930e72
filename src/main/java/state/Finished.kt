/*
 * Its priority is Int.MAX_VALUE, so no Partial result can outrank a finished one.
 */
package state

class Finished(@JvmField val result: Any?) : LoadState(Int.MAX_VALUE)
