/*
 * Callers pair each acquireLock with a releaseLock around the load.
 */
package loading

/** Guards a load with a lock. */
interface Loader {
    fun acquireLock()

    fun releaseLock()
}
