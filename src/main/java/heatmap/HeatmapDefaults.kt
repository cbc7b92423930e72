/*
 * A shared default gradient; each colour pairs with the start point at the same index.
 */
package heatmap

import android.graphics.Color
import gradient.ColorGradient

object HeatmapDefaults {

    /** Green from a fifth of the maximum intensity, to red at the maximum. */
    @JvmField
    val GRADIENT = ColorGradient(intArrayOf(0xFF66E100.toInt(), Color.RED), floatArrayOf(0.2f, 1f))
}
