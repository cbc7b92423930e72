/*
 * Plain mutable options that start at zero or null until a caller sets them.
 */
package heatmap

import gradient.ColorGradient

/** The options of a heatmap tile layer. */
class HeatmapBuilder {

    @JvmField
    var radius = 0

    @JvmField
    var data: Collection<*>? = null

    @JvmField
    var maxIntensity = 0.0

    @JvmField
    var opacity = 0.0

    @JvmField
    var gradient: ColorGradient? = null
}
