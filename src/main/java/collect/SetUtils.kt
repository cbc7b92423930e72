package collect

/** Set helpers. */
object SetUtils {
    /** The elements of [set], then those of [list], each once, in that order. */
    @JvmStatic
    fun union(
        set: Set<*>,
        list: List<*>,
    ): Set<*> = LinkedHashSet<Any?>(set).apply { addAll(list) }
}
