/*
 * close only sets the flag, so calling it again changes nothing.
 */
package sessions

/** A session that can be closed once. */
class Session {
    @JvmField
    var closed = false

    fun close() {
        closed = true
    }
}
