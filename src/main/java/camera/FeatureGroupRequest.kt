package camera

/** The features a session must have and the use cases it serves. */
class FeatureGroupRequest(
    @JvmField val features: Set<*>,
    @JvmField val useCases: List<*>,
)
