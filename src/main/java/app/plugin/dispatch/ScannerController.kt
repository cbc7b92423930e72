/*
 * Holds one scanner's camera objects across its start and stop paths. The activity, texture
 * registry and analyzer are fixed at construction. The provider, surface producer, preview,
 * display listener and camera stay null until they are set. The executor is the activity's main
 * executor, and the orientation listener is built from the same activity.
 */
package app.plugin.dispatch

import android.app.Activity
import android.hardware.display.DisplayManager
import camera.PreviewStage
import cameraconfig.CameraUnit
import cameraprovider.ProviderHandle
import io.flutter.view.TextureRegistry
import java.util.concurrent.Executor

/** The scanner plug-in's camera state, shared by each start. */
class ScannerController(
    @JvmField val activity: Activity,
    @JvmField val textureRegistry: TextureRegistry,
    @JvmField val analyzer: Any?,
) {
    @JvmField
    var cameraProvider: ProviderHandle? = null

    @JvmField
    var surfaceProducer: TextureRegistry.SurfaceProducer? = null

    @JvmField
    var preview: PreviewStage? = null

    @JvmField
    var displayListener: DisplayManager.DisplayListener? = null

    @JvmField
    var camera: CameraUnit? = null

    @JvmField
    val executor: Executor = activity.mainExecutor

    @JvmField
    val orientationListener = OrientationEvents(activity)
}
