package strings

object Concat {

    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = prefix + value
}
