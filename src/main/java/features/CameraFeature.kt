/*
 * Each feature decides from the group request and the camera details whether it is supported.
 */
package features

import camera.FeatureGroupRequest
import camerainfo.CameraDetails

/** A camera feature that a session may ask for. */
interface CameraFeature {
    fun isSupported(
        request: FeatureGroupRequest,
        camera: CameraDetails,
    ): Boolean
}
