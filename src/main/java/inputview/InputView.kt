package inputview

import inputlayout.LayoutBinding

/** A single-input component's view, its delegate and its layout. */
class InputView(
    @JvmField val delegate: Any?,
    @JvmField val binding: LayoutBinding,
)
