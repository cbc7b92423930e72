package collectionutil

/** Helpers for lists. */
object ListOps {
    /** The only element of [list], or null when it holds none or more than one. */
    fun elementOrNull(list: List<*>): Any? = list.singleOrNull()
}
