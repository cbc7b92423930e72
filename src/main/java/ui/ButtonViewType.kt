/*
 * Implementations supply a string resource id, a ViewProvider and a ButtonStyle.
 */
package ui

/** A kind of component button: its text, the provider of its view and its style. */
interface ButtonViewType {
    fun getButtonTextResId(): Int

    fun getViewProvider(): ViewProvider

    fun createStyle(): ButtonStyle
}
