package gradient

/** Colours and the intensities, from 0 to 1, at which each one starts. */
class ColorGradient(@JvmField val colors: IntArray, @JvmField val startPoints: FloatArray)
