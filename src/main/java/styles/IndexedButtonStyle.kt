package styles

import ui.ButtonStyle

/** A button style picked by its index in the style table. */
class IndexedButtonStyle(@JvmField val index: Int) : ButtonStyle
