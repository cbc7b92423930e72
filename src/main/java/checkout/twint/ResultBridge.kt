package checkout.twint

/**
 * Lets the Java coroutine bodies read and make kotlin.Result values, whose own JVM members Java
 * cannot name. A result's value is the success value, or the failed Result itself.
 */
object ResultBridge {

    @JvmStatic
    fun unbox(result: Any?): Any? = (result as Result<*>).let { if (it.isSuccess) it.getOrNull() else it }

    @JvmStatic
    fun box(value: Any?): Any = value as? Result<*> ?: Result.success(value)

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Result<*>)?.exceptionOrNull()
}
