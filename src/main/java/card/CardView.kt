package card

import inputdelegate.DefaultInputDelegate
import inputlayout.LayoutBinding

/** The card component's view, its delegate and its layout. */
class CardView(
    @JvmField val cardDelegate: DefaultInputDelegate,
    @JvmField val binding: LayoutBinding,
)
