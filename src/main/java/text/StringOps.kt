package text

object StringOps {

    /** Replaces every [oldChar] in [s] with [newChar]. */
    @JvmStatic
    fun replaceChar(s: String, oldChar: Char, newChar: Char): String = s.replace(oldChar, newChar)
}
