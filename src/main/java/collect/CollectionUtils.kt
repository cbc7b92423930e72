package collect

/** Collection helpers. */
object CollectionUtils {
    /** The last element; NoSuchElementException for an empty list. */
    @JvmStatic
    fun last(list: List<*>): Any? = list.last()
}
