/*
 * Only kind 13 acts on cleanup: its target must then be a SurfaceRequest, or the cast throws
 * ClassCastException; every other kind ignores cleanup.
 */
package surfacecallbacks

import core.SurfaceRequest
import io.flutter.view.TextureRegistry

/** Surface-producer callback; kind 13 ends the preview's surface request when the surface is cleaned up. */
class SurfaceCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : TextureRegistry.SurfaceProducer.Callback {
    override fun onSurfaceCleanup() {
        if (kind == 13) {
            (target as SurfaceRequest).finish()
        }
    }
}
