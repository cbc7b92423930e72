package inject

/** Provides a value. */
interface Factory {
    fun get(): Any?
}
