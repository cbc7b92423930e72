/*
 * onResult acts only for kind 2; for any other kind the call does nothing and the surface is not
 * released.
 */
package surfaces

import android.view.Surface

/** Told when a provided surface is no longer used; kind 2 releases the surface. */
class SurfaceResultHandler(
    @JvmField val surface: Surface,
    @JvmField val kind: Int,
) {
    fun onResult() {
        if (kind == 2) {
            surface.release()
        }
    }
}
