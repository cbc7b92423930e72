/*
 * Pairs a view model's class and key with the block that builds it; create just runs that block on
 * the arguments.
 */
package provider

/**
 * How a view model is made: the class and key it is kept under (null for the defaults) and the
 * block that builds it from its creation arguments.
 */
class ViewModelInitializer(
    @JvmField val viewModelClass: Class<*>?,
    @JvmField val key: String?,
    @JvmField val initializer: (Any?) -> Any?,
) {
    fun create(arguments: Any?): Any? = initializer(arguments)
}
