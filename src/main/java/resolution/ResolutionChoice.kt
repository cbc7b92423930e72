/*
 * Groups a RatioStrategy, whose DEFAULT carries ratio 0, with a SizeStrategy that wraps one Size;
 * all fields are fixed at construction.
 */
package resolution

import android.util.Size

/** How a use case picks its resolution: an aspect-ratio rule and a preferred size. */
class ResolutionChoice(@JvmField val ratioStrategy: RatioStrategy, @JvmField val sizeStrategy: SizeStrategy)

class RatioStrategy(@JvmField val ratio: Int) {
    companion object {
        /** 4:3, the sensor's usual ratio. */
        @JvmField
        val DEFAULT = RatioStrategy(0)
    }
}

class SizeStrategy(@JvmField val size: Size)
