/*
 * Takes and returns untyped values, so callers cast at each use.
 */
package functions

/** A function of one value. */
interface ValueFunction {
    fun apply(value: Any?): Any?
}
