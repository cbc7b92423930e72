/*
 * Binds use cases for a lifecycle owner. bind checks initialization, lets the selector pick a
 * camera, and attaches each FrameAnalysis among the use cases to that camera. Other use cases are
 * passed over, and the chosen camera is returned.
 */
package cameraprovider

import androidx.lifecycle.LifecycleOwner
import camera.CameraCore
import camera.FrameAnalysis
import camera.LensSelector
import cameraconfig.CameraUnit

/** The process camera provider: binds use cases to the camera that a selector picks. */
class ProviderHandle(@JvmField val state: ProviderState) {
    fun bind(owner: LifecycleOwner, selector: LensSelector, vararg useCases: Any?): CameraUnit {
        state.ensureInitialized()
        val camera = selector.select((state.cameraCore as CameraCore).repository.getCameras())
        for (useCase in useCases) (useCase as? FrameAnalysis)?.attach(camera)
        return camera
    }
}

class ProviderState(@JvmField var cameraCore: Any?) {
    fun ensureInitialized() {
        // Throws IllegalStateException while cameraCore is null.
        checkNotNull(cameraCore) { "Camera provider not initialized" }
    }
}
