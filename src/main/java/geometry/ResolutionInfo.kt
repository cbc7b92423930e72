/*
 * Bundles the size, crop rectangle and rotation into a SurfaceResolution, kept as spec.
 */
package geometry

import android.graphics.Rect
import android.util.Size
import camera.SurfaceResolution

class ResolutionInfo(size: Size, cropRect: Rect, rotationDegrees: Int) {
    @JvmField
    val spec: Any = SurfaceResolution(size, cropRect, rotationDegrees)
}
