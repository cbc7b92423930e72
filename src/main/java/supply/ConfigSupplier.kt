/*
 * get returns a non-null value of any type, and callers cast it themselves.
 */
package supply

interface ConfigSupplier {
    fun get(): Any
}
