package app.components

/** The components that a factory may ask for, by class. */
class FactoryArgs(private val components: Map<Class<*>, Any>) {
    /** The component registered for type; IllegalArgumentException when there is none. */
    fun <T> get(type: Class<T>): T =
        type.cast(components[type] ?: throw IllegalArgumentException("No component of type ${type.name}"))
}
