package camerainfo

/**
 * What a camera offers: the features it can run together (at most [maxFeatures] at once) and
 * whether it can be reached.
 */
class CameraDetails(
    @JvmField val maxFeatures: Int,
    @JvmField val accessible: Boolean = true,
)
