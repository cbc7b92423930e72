/*
 * Lets a flag produce its default value on demand, of any type.
 */
package app.checkout.dispatch

/** Supplies a flag's default value. */
interface DefaultValueSource {
    fun defaultValue(): Any?
}
