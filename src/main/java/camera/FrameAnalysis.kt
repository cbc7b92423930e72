/*
 * Holds the image-analysis use case's state: options, analyzer and executor slots, an active flag,
 * the stream spec and the crop. A provider calls attach while binding, which records the camera
 * and builds the stream spec from the configured resolution choice.
 */
package camera

import android.graphics.Rect
import cameraconfig.AnalysisOptions
import cameraconfig.CameraDetailsImpl
import cameraconfig.CameraUnit
import cameraconfig.ConfigChecks
import java.util.concurrent.Executor
import resolution.ResolutionChoice

/** The image-analysis use case. Binding it to a camera fixes its stream at the chosen size. */
class FrameAnalysis(@JvmField val options: AnalysisOptions) {
    @JvmField
    val analysisLock = Any()

    @JvmField
    val analyzerBridge: AnalyzerBridge? = AnalyzerBridge()

    @JvmField
    var analyzer: Any? = null

    @JvmField
    var analyzerExecutor: Executor? = null

    @JvmField
    var active = false

    @JvmField
    var streamSpec: StreamSpec? = null

    @JvmField
    var cropRect: Rect? = null

    private var boundCamera: CameraUnit? = null

    fun notifyActive() {
        active = true
    }

    fun attach(camera: CameraUnit) {
        boundCamera = camera
        // With no resolution option, or a choice without a size strategy, the spec's resolution is
        // null.
        streamSpec = StreamSpec((options.options.retrieve(ConfigChecks.RESOLUTION_KEY, null) as ResolutionChoice?)?.sizeStrategy?.size)
    }

    fun getBoundCamera(): Any? = boundCamera

    /** The sensor rotation relative to the natural display orientation. */
    fun getRelativeRotation(camera: Any, mirror: Boolean): Int {
        val degrees = ((camera as CameraUnit).getCameraInfo() as CameraDetailsImpl).getRotationDegrees()
        // Mirroring reverses the rotation: 90 becomes 270 and 180 stays 180, while 0 stays 0
        // because of the modulo.
        return if (mirror) (360 - degrees) % 360 else degrees
    }
}

/** Where analysed frames go: the listener and the executor it runs on. */
class AnalyzerBridge {
    @JvmField
    val lock = Any()

    @JvmField
    var listener: Any? = null

    @JvmField
    var executor: Executor? = null
}
