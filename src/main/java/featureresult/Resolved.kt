package featureresult

import featuregroup.FeatureCombination

/** The features chosen for the session. */
data class Resolved(
    @JvmField val combination: FeatureCombination,
) : ResolveResult()
