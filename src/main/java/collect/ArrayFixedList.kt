package collect

/** A FixedList over its own copy of the elements. */
class ArrayFixedList private constructor(private val items: List<Any?>) : FixedList, List<Any?> by items {

    override fun equals(other: Any?): Boolean = items == other

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = items.toString()

    companion object {
        @JvmField
        val EMPTY = ArrayFixedList(emptyList())

        @JvmStatic
        fun copyOf(elements: Collection<*>): ArrayFixedList = if (elements.isEmpty()) EMPTY else ArrayFixedList(ArrayList(elements))
    }
}
