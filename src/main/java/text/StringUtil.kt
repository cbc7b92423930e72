package text

object StringUtil {

    /** The part of [s] before the first [c], or all of [s]. */
    @JvmStatic
    fun beforeChar(s: String, c: Char): String = s.substringBefore(c)

    /** The part of [s] after the last [c], or [missing] when there is none. */
    @JvmStatic
    fun afterLastChar(s: String, missing: String, c: Char): String = s.substringAfterLast(c, missing)

    @JvmStatic
    fun dropSuffix(s: String, suffix: String): String = s.removeSuffix(suffix)
}
