package app.components

/** Builds a component from the components it depends on. */
interface ComponentFactory {
    fun createComponent(v: FactoryArgs): Any
}
