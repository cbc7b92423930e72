package blik

import inputdelegate.DefaultInputDelegate
import inputlayout.LayoutBinding

/** The BLIK component's view, its delegate and its layout. */
class BlikView(
    @JvmField val blikDelegate: DefaultInputDelegate,
    @JvmField val binding: LayoutBinding,
)
