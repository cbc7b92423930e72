/*
 * A menu that is its own root and is flagged closed once close is called.
 */
package menu

/** A menu; a top-level menu is its own root. */
open class MenuModel {
    @JvmField
    var closed = false

    open fun getRootMenu(): MenuModel = this

    fun close(allMenusAreClosing: Boolean) {
        closed = true
    }
}
