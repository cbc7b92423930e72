/*
 * A deferred call that returns its result, possibly null, when invoked.
 */
package callbacks

/** A deferred call that gives its result when invoked. */
interface Invokable {
    fun invoke(): Any?
}
