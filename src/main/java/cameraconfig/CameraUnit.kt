/*
 * Pairs a camera's details with controls built on the same state source, so control changes reach
 * its torch and zoom state.
 */
package cameraconfig

/** One camera of the device: its details and its controls. */
class CameraUnit(private val details: CameraDetailsAdapter) {
    private val control = ControlImpl(details.source)

    fun getCameraInfo(): Any? = details

    fun getDetails(): Any = details

    fun getControl(): Any = control
}
