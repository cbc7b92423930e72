/*
 * Extends camera details with a state source that owns one camera's torch and zoom live values.
 * ControlImpl posts to these values, and observers read them.
 */
package cameraconfig

import observers.LiveState

/** Camera details with the live torch and zoom state of [source]. */
class CameraDetailsAdapter(rotationDegrees: Int, lensFacing: Int?, @JvmField val source: CameraStateSource) :
    CameraDetailsImpl(rotationDegrees, lensFacing)

/** Torch state (0 off, 1 on) and linear zoom (0 to 1) of one camera. */
class CameraStateSource(private val flashUnit: Boolean, @JvmField val maxZoomRatio: Float) {
    private val torchState = LiveState()
    private val zoomState = LiveState()

    fun getTorchState(): LiveState = torchState

    fun getZoomState(): LiveState = zoomState

    fun hasFlashUnit(): Boolean = flashUnit
}
