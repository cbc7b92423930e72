package heatmap

import gradient.ColorGradient

object HeatmapDefaults {

    /** Green from a fifth of the maximum intensity, to red at the maximum. */
    @JvmField
    val GRADIENT = ColorGradient(intArrayOf(0xFF66E100.toInt(), 0xFFFF0000.toInt()), floatArrayOf(0.2f, 1f))
}
