package channel

/** The reply to one method call from the Flutter side. */
interface MethodResult {
    fun success(result: Any?)

    fun error(code: String, message: String?, details: Any?)
}
