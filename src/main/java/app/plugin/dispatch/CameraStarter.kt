/*
 * Starts the camera for the scanner and reports the result to the caller. It waits on the provider
 * future and counts the cameras. It builds a preview that draws into a texture-backed surface and
 * an image analysis use case with a target resolution. It binds both use cases to the activity
 * lifecycle, hooks up torch and zoom observers, and applies the requested torch and zoom. Finally
 * it passes frame size, orientation and device state to successCallback. Results are stored in
 * plugin fields (cameraProvider, surfaceProducer, preview, displayListener, camera), which later
 * starts and other plugin code read back.
 */
package app.plugin.dispatch

import camera.FrameAnalysis
import camera.LensSelector
import camera.PreviewBuilder
import camera.PreviewStage
import camera.CameraCore
import camera.ReadOnlyOptions
import camera.SurfaceResolution

import cameraconfig.AnalysisOptions
import cameraconfig.CameraDetailsAdapter
import cameraconfig.CameraDetailsImpl
import cameraconfig.CameraUnit
import cameraconfig.ConfigChecks
import cameraconfig.ControlImpl
import cameraconfig.PreviewOptions

import android.content.Context
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Trace
import android.util.Size

import java.util.concurrent.Future

import androidx.lifecycle.LifecycleOwner

import io.flutter.view.t_2

import adapters.AnalyzerAdapter
import camerastart.CameraStartInfo
import cameraprovider.ProviderHandle
import dispatch.DisplayChangeListener
import geometry.ResolutionInfo
import observers.StateCallback
import orientation.DeviceOrientation
import resolution.RatioStrategy
import resolution.ResolutionChoice
import resolution.SizeStrategy
import surfaces.SurfaceBinding
import app.codec.AnalysisBuilder

/**
 * Each early return calls errorCallback once, with a CameraOpenException, NoCameraException or
 * ZoomException, and then skips successCallback. A normal finish calls successCallback once.
 */
class CameraStarter(
    val plugin: ScannerController,
    val cameraSupplier: Future<*>,
    val errorCallback: (Any?) -> Unit,
    val resolution: Size?,
    val cameraSelector: LensSelector,
    val successCallback: (Any?) -> Unit,
    val torchEnabled: Boolean,
    val zoomRatio: Double?,
    val torchStateObserver: StateListener,
    val zoomStateObserver: StateListener,
) : Runnable {
    override fun run() {
        // Blocks the running thread until the provider future completes. A null provider ends in
        // CameraOpenException below.
        val camera = cameraSupplier.get() as ProviderHandle?
        plugin.cameraProvider = camera
        // Counts the camera infos in the provider's repository. The value is null only when there
        // is no provider, and that path returns before the count is used.
        val numberOfCameras = if (camera != null) {
            val provider = camera.state
            Trace.beginSection("CX:getAvailableCameraInfos")
            try {
                (provider.cameraCore as CameraCore?)!!.repository.getCameras()
                    .map { (it as CameraUnit).getCameraInfo() }.size
            } finally {
                // Ending the section in finally keeps begin and end paired even if the cast or the
                // non-null assertion above throws.
                Trace.endSection()
            }
        } else null

        val availableCamera = plugin.cameraProvider
        if (availableCamera == null) {
            errorCallback.invoke(CameraOpenException())
            return
        }
        // Runs only once the provider is known to be non-null, and before any use case is built.
        availableCamera.state.ensureInitialized()

        // Only the first start creates a producer from the texture registry. Later starts reuse
        // it, so the reported textureId stays the same across restarts.
        val surfaceProducer = plugin.surfaceProducer ?: run {
            val created = plugin.textureRegistry.d(t_2.manual)
            plugin.surfaceProducer = created
            created
        }
        val surfaceBinding = SurfaceBinding(8, plugin, surfaceProducer)
        val previewBuilder = PreviewBuilder(0)
        // The preview options are taken as a read-only snapshot of the builder and validated
        // before the stage is built.
        val previewOptions = PreviewOptions(ReadOnlyOptions.copyOf(previewBuilder.options))
        ConfigChecks.validate(previewOptions)
        val preview = PreviewStage(previewOptions)
        // The executor is assigned before bindSurfaceProvider, so the binding is set up with the
        // default executor already in place.
        preview.providerExecutor = PreviewStage.DEFAULT_EXECUTOR
        preview.bindSurfaceProvider(surfaceBinding)
        plugin.preview = preview

        val analysisBuilder = AnalysisBuilder(3)
        analysisBuilder.options.insert(AnalysisOptions.STRATEGY_KEY, 0)
        analysisBuilder.options.insert(AnalysisOptions.OUTPUT_KEY, 1)
        val displayManager = plugin.activity.applicationContext.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        // When the caller gives no resolution, 1920x1080 becomes the size strategy target.
        val targetResolution = resolution ?: Size(1920, 1080)
        analysisBuilder.options.insert(
            ConfigChecks.RESOLUTION_KEY,
            ResolutionChoice(
                RatioStrategy.DEFAULT,
                SizeStrategy(targetResolution),
            ),
        )
        val firstConfig = AnalysisOptions(ReadOnlyOptions.copyOf(analysisBuilder.options))
        ConfigChecks.validate(firstConfig)
        FrameAnalysis(firstConfig)
        // The display listener is registered only once per plugin. It holds the same target
        // resolution and the same analysisBuilder used here.
        if (plugin.displayListener == null) {
            plugin.displayListener = DisplayChangeListener(targetResolution, analysisBuilder)
            displayManager.registerDisplayListener(plugin.displayListener, null)
        }
        // The options used for streaming are snapshotted after the listener has been registered.
        val streamingConfig = AnalysisOptions(ReadOnlyOptions.copyOf(analysisBuilder.options))
        ConfigChecks.validate(streamingConfig)
        val streamingAnalysis = FrameAnalysis(streamingConfig)
        val executor = plugin.executor
        val analyzer = plugin.analyzer
        // Analyzer fields change under analysisLock, and the bridge's listener and executor change
        // under the bridge's own lock, nested inside it.
        synchronized(streamingAnalysis.analysisLock) {
            val bridge = streamingAnalysis.analyzerBridge
            if (bridge != null) {
                val adapter = AnalyzerAdapter(analyzer, 5)
                synchronized(bridge.lock) {
                    bridge.listener = adapter
                    bridge.executor = executor
                }
            }
            // notifyActive runs only when no analyzer was set yet, and it runs before the new
            // analyzer is stored.
            if (streamingAnalysis.analyzer == null) {
                streamingAnalysis.notifyActive()
            }
            streamingAnalysis.analyzerExecutor = executor
            streamingAnalysis.analyzer = analyzer
        }

        // Any exception during binding is reported as NoCameraException and stops the run.
        // plugin.camera holds the bound camera, or null when the provider is gone.
        val cameraResult = try {
            val provider = plugin.cameraProvider
            val bound = if (provider != null) {
                val owner = plugin.activity as LifecycleOwner
                provider.bind(owner, cameraSelector, plugin.preview, streamingAnalysis)
            } else null
            plugin.camera = bound
            bound
        } catch (e: Exception) {
            errorCallback.invoke(NoCameraException())
            return
        }

        // Torch and zoom state are observed only when binding returned a camera. The observers
        // live for as long as the activity lifecycle allows.
        if (cameraResult != null) {
            (cameraResult.getDetails() as CameraDetailsAdapter).source.getTorchState().observe(
                plugin.activity as LifecycleOwner,
                StateObserver(StateCallback(torchStateObserver, 11), 0),
            )
            (cameraResult.getDetails() as CameraDetailsAdapter).source.getZoomState().observe(
                plugin.activity as LifecycleOwner,
                StateObserver(StateCallback(zoomStateObserver, 12), 0),
            )
            // The requested torch state is applied only when the camera has a flash unit;
            // otherwise torchEnabled is ignored.
            if ((cameraResult.getDetails() as CameraDetailsAdapter).source.hasFlashUnit()) {
                (cameraResult.getControl() as ControlImpl).setTorch(torchEnabled)
            }
            if (zoomRatio != null) {
                try {
                    // Values from 0.0 to 1.0 are treated as a linear zoom fraction. Anything else
                    // is treated as an absolute ratio. So 1.0 asks for the fraction 1.0, while 2.0
                    // asks for ratio 2.0.
                    if (zoomRatio >= 0.0 && zoomRatio <= 1.0) {
                        (cameraResult.getControl() as ControlImpl).setZoomFraction(zoomRatio.toFloat())
                    } else {
                        (cameraResult.getControl() as ControlImpl).setZoomValue(zoomRatio.toFloat())
                    }
                } catch (e: Exception) {
                    // A zoom failure reports ZoomException and skips successCallback. The camera
                    // stays bound.
                    errorCallback.invoke(ZoomException())
                    return
                }
            }
        }

        // This needs both a bound camera and a stream spec. A missing crop rect defaults to the
        // full frame, for example Rect(0, 0, 1280, 720). If either value is absent, the non-null
        // assertion throws out of run.
        val resolutionInfo = streamingAnalysis.getBoundCamera()?.let { info ->
            streamingAnalysis.streamSpec?.resolution?.let { size ->
                ResolutionInfo(
                    size,
                    streamingAnalysis.cropRect ?: Rect(0, 0, size.getWidth(), size.getHeight()),
                    streamingAnalysis.getRelativeRotation(info, false),
                )
            }
        }!!

        val naturalWidth = (resolutionInfo.spec as SurfaceResolution).size.getWidth().toDouble()
        val naturalHeight = (resolutionInfo.spec as SurfaceResolution).size.getHeight().toDouble()
        val rotationDegrees = plugin.camera?.getDetails()?.let { (it as CameraDetailsImpl).getRotationDegrees() } ?: 0
        // The flag is true for rotations of 0 or 180, which keep width and height as they are. For
        // 90 or 270 they are swapped. For example, 1280x720 at 90 degrees is reported as width 720
        // and height 1280.
        val swapNaturalOrientation = rotationDegrees % 180 == 0
        val lensFacing = plugin.camera?.getDetails()?.let { info -> (info as CameraDetailsImpl).characteristics.getLensFacing() }
        // Lens facing values 0, 1 and 2 pass through unchanged. Any other value, or no camera,
        // yields null.
        val direction = when (lensFacing) {
            1 -> 1
            0 -> 0
            2 -> 2
            else -> null
        }
        // Reports -1 when there is no camera, no flash unit, or no torch state value yet.
        val currentTorchState = plugin.camera?.getDetails()?.let { info ->
            if ((info as CameraDetailsAdapter).source.hasFlashUnit()) info.source.getTorchState().getValue() as Int? ?: -1 else -1
        } ?: -1

        plugin.orientationListener.also {
            // The listener is enabled only when the device can detect orientation.
            if (it.canDetectOrientation()) it.enable()
        }

        // Orientation falls back to PORTRAIT_UP before any reading has arrived, and the camera
        // count falls back to 0. surfaceProducer was assigned earlier in this run.
        successCallback.invoke(
            CameraStartInfo(
                width = if (swapNaturalOrientation) naturalWidth else naturalHeight,
                height = if (swapNaturalOrientation) naturalHeight else naturalWidth,
                naturalDeviceOrientation = (plugin.orientationListener.lastOrientation ?: DeviceOrientation.PORTRAIT_UP).name,
                sensorOrientation = rotationDegrees,
                handlesCropAndRotation = plugin.surfaceProducer!!.handlesCropAndRotation(),
                currentTorchState = currentTorchState,
                textureId = plugin.surfaceProducer!!.id(),
                numberOfCameras = numberOfCameras ?: 0,
                cameraDirection = direction,
            )
        )
    }
}
