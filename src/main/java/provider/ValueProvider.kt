/*
 * Supplies a non-null value of any type each time getValue is called.
 */
package provider

/** Supplies a value on request. */
interface ValueProvider {
    fun getValue(): Any
}
