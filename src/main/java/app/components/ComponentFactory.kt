/*
 * Builds one component from a FactoryArgs lookup of its dependencies by class.
 */
package app.components

/** Builds a component from the components it depends on. */
interface ComponentFactory {
    fun createComponent(args: FactoryArgs): Any
}
