/*
 * A single shared instance at priority 0, the same priority as Loading.
 */
package state

object Initial : LoadState(0)
