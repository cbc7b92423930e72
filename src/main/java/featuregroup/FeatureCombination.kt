package featuregroup

/** A set of camera features enabled together. */
data class FeatureCombination(
    @JvmField val features: Set<*>,
)
