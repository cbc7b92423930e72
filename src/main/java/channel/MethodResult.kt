package channel

/** Receives the outcome of a channel call: a value or an error. */
interface MethodResult {
    fun success(result: Any?)

    fun error(
        code: String,
        message: String?,
        details: Any? = null,
    )
}
