/*
 * Each submenu asks its parent for the root, so submenus at any depth resolve to the top-level
 * menu.
 */
package menu

/** A submenu opened from [item] of [parentMenu]; its root is the parent's root. */
class SubMenuModel(
    @JvmField val parentMenu: MenuModel,
    @JvmField val item: Any?,
) : MenuModel() {
    override fun getRootMenu(): MenuModel = parentMenu.getRootMenu()
}
