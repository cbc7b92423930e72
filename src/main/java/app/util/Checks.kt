package app.util

/** Null checks. */
object Checks {
    /** NullPointerException when reference is null. */
    @JvmStatic
    fun <T> checkNotNull(reference: T?): T = reference ?: throw NullPointerException()
}
