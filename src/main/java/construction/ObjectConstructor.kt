package construction

/** Makes a new, empty instance of some type. */
interface ObjectConstructor {
    fun construct(): Any?
}
