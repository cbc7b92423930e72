package featureresult

/** Outcome of resolving a camera feature group. */
sealed class ResolveResult
