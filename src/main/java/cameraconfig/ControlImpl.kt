/*
 * Applies torch and zoom settings by posting to the camera's live state once the value passes its
 * range check.
 */
package cameraconfig

/** Camera controls; each setting is published on the camera's state source. */
class ControlImpl(private val source: CameraStateSource) {
    fun setTorch(on: Boolean) {
        check(source.hasFlashUnit()) { "No flash unit" }
        source.getTorchState().post(if (on) 1 else 0)
    }

    fun setZoomFraction(fraction: Float) {
        require(fraction in 0f..1f) { "Linear zoom out of range: $fraction" }
        source.getZoomState().post(fraction.toDouble())
    }

    fun setZoomValue(ratio: Float) {
        require(ratio >= 1f && ratio <= source.maxZoomRatio) { "Zoom ratio out of range: $ratio" }
        // Maps the ratio linearly onto 0 to 1. With a maximum of 5, ratio 3 gives (3 - 1) / (5 -
        // 1) = 0.5, and a maximum of 1 always gives 0.
        setZoomFraction(if (source.maxZoomRatio > 1f) (ratio - 1f) / (source.maxZoomRatio - 1f) else 0f)
    }
}
