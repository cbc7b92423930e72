/*
 * Implemented by code that reacts when a menu closes or a submenu opens.
 */
package menu

/** Told when a menu closes or a submenu opens. */
interface MenuCallback {
    fun onCloseMenu(
        menu: MenuModel?,
        allMenusAreClosing: Boolean,
    )

    fun onOpenSubMenu(menu: MenuModel?): Boolean
}
