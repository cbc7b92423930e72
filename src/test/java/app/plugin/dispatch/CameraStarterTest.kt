/*
 * Runs CameraStarter against a plugin and a camera provider built from plain data, and records
 * errors, start info, torch updates and zoom updates in lists. The start helper completes the
 * provider future at once, so run finishes its whole path before the assertions. A successful
 * start reports size, orientation, direction, torch state and camera count. A missing provider, no
 * matching camera and an out-of-range zoom each end in their own exception.
 */
package app.plugin.dispatch

import android.app.Activity
import android.util.Size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import camera.CameraCore
import camera.LensSelector
import camerastart.CameraStartInfo
import cameraconfig.CameraDetailsAdapter
import cameraconfig.CameraStateSource
import cameraconfig.CameraUnit
import cameraprovider.ProviderHandle
import cameraprovider.ProviderState
import io.flutter.embedding.engine.renderer.FlutterRenderer
import java.util.concurrent.CompletableFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraStarterTest {
    class HostActivity : Activity(), LifecycleOwner {
        /**
         * Reading the host's lifecycle throws, so any start path that reads it would fail these
         * tests.
         */
        override val lifecycle: Lifecycle get() = throw UnsupportedOperationException()
    }

    private val plugin = ScannerController(Robolectric.buildActivity(HostActivity::class.java).get(), FlutterRenderer(), null)
    private val errors = ArrayList<Any?>()
    private val started = ArrayList<CameraStartInfo>()
    private val torch = ArrayList<Number>()
    private val zoom = ArrayList<Number>()

    /**
     * A camera with sensor orientation 90 and the given facing; the 4 acts as the maximum zoom
     * ratio in the traces below.
     */
    private fun camera(facing: Int = 1) = CameraUnit(CameraDetailsAdapter(90, facing, CameraStateSource(true, 4f)))

    private fun start(cameras: List<CameraUnit>?, zoomRatio: Double? = 2.0) {
        // A null camera list makes the future complete with null.
        val provider = cameras?.let { ProviderHandle(ProviderState(CameraCore(it))) }
        CameraStarter(
            plugin, CompletableFuture.completedFuture(provider), { errors.add(it) }, Size(1920, 1080), LensSelector(1),
            { started.add(it as CameraStartInfo) }, true, zoomRatio,
            object : StateListener { override fun onChanged(value: Number) { torch.add(value) } },
            object : StateListener { override fun onChanged(value: Number) { zoom.add(value) } },
        ).run()
    }

    @Test
    fun startsTheCameraAndReportsItsSwappedSizeTorchAndDirection() {
        start(listOf(camera(facing = 0), camera()))
        val producer = plugin.surfaceProducer
        val listener = plugin.displayListener
        // A second start reuses the surface producer and the display listener from the first.
        start(listOf(camera()))
        assertSame(producer, plugin.surfaceProducer)
        assertSame(listener, plugin.displayListener)
        val info = started.first()
        // The requested 1920 by 1080 comes back swapped because the sensor is rotated 90 degrees.
        assertEquals(1080.0, info.width, 0.0)
        assertEquals(1920.0, info.height, 0.0)
        assertEquals(90, info.sensorOrientation)
        // Lens selector 1 picks the camera with facing 1 out of the two.
        assertEquals(1, info.cameraDirection)
        assertEquals(1, info.currentTorchState)
        assertEquals(2, info.numberOfCameras)
        assertEquals("PORTRAIT_UP", info.naturalDeviceOrientation)
        assertEquals(plugin.surfaceProducer!!.id(), info.textureId)
        // Each of the two starts reports torch state 1 once.
        assertEquals(listOf<Number>(1, 1), torch)
        // Zoom 2.0 on a range of 1 to 4 is reported as (2 - 1) / (4 - 1), one third.
        assertEquals(1.0 / 3, zoom.first().toDouble(), 1e-6)
        assertTrue(errors.isEmpty())
    }

    @Test
    fun missingProviderOrCameraIsReportedAndNothingStarts() {
        // No provider raises CameraOpenException, and a single facing-0 camera with lens selector
        // 1 raises NoCameraException.
        start(null)
        start(listOf(camera(facing = 0)))
        assertTrue(errors[0] is CameraOpenException)
        assertTrue(errors[1] is NoCameraException)
        assertEquals(2, errors.size)
        assertTrue(started.isEmpty())
    }

    @Test
    fun zoomUpToOneIsAFractionAndOutOfRangeValuesFail() {
        // A ratio of 0.5 is not above 1, so it is reported unchanged as a fraction.
        start(listOf(camera()), zoomRatio = 0.5)
        assertEquals(0.5, zoom.single().toDouble(), 1e-6)
        // Ratio 10 is above the maximum of 4 and fails with ZoomException, and this second start
        // reports no start info.
        start(listOf(camera()), zoomRatio = 10.0)
        assertTrue(errors.single() is ZoomException)
        assertEquals(1, started.size)
    }
}
