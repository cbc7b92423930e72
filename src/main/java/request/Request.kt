/*
 * A fun interface, so a lambda that returns the name can implement it.
 */
package request

/** A request of a message host, known by its name. */
fun interface Request {
    fun name(): String
}
