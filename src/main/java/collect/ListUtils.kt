package collect

/** List helpers. */
object ListUtils {
    /** A new list: [list] followed by [element]. */
    @JvmStatic
    fun withElement(
        element: Any?,
        list: List<*>,
    ): List<*> = list + element
}
