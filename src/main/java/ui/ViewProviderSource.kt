/*
 * A single getter that returns the ViewProvider a component uses.
 */
package ui

/** Gives the view provider of a component. */
interface ViewProviderSource {
    fun getViewProvider(): ViewProvider
}
