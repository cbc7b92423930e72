/*
 * validate throws instead of returning a result: CameraAccessError for an inaccessible camera,
 * checked first, then IllegalArgumentException from require.
 */
package sessioncheck

import camera.FeatureGroupRequest
import camerainfo.CameraDetails
import cameraerrors.CameraAccessError
import featuregroup.FeatureCombination

/** Checks that a camera can run a session with a combination of features. */
object SessionValidator {
    @JvmStatic
    fun validate(
        camera: CameraDetails,
        request: FeatureGroupRequest,
        combination: FeatureCombination,
    ) {
        if (!camera.accessible) {
            throw CameraAccessError("Camera is not accessible")
        }
        // Equal counts pass: 3 features with maxFeatures 3 is allowed, and 4 throws.
        require(combination.features.size <= camera.maxFeatures) {
            "${combination.features.size} features for ${request.useCases.size} use cases exceed " +
                "the camera's ${camera.maxFeatures}"
        }
    }
}
