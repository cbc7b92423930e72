package functions

/** A function of one value. */
interface ValueFunction {
    fun apply(pair: Any?): Any?
}
