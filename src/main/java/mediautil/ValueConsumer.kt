/*
 * A single-method sink for one untyped value, which Java code can use as a callback.
 */
package mediautil

/** Takes one value. */
interface ValueConsumer {
    fun accept(event: Any?)
}
