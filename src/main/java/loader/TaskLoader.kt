/*
 * A shared ErrorAction that means no retry, reused instead of making a new one.
 */
package loader

object TaskLoader {

    @JvmField
    val NO_RETRY = ErrorAction(false)
}
