package strings

object StringUtils {

    /** Replaces every [oldValue] in [text] with [newValue]. */
    @JvmStatic
    fun replace(text: String, ignoreCase: Boolean, oldValue: String, newValue: String): String =
        text.replace(oldValue, newValue, ignoreCase)
}
