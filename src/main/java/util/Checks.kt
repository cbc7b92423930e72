package util

/** Argument and state checks. */
object Checks {
    @JvmStatic
    fun checkArgument(message: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun checkState(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }
}
