/*
 * Picks one camera from a collection, filtered by lens facing.
 */
package camera

import cameraconfig.CameraDetailsImpl
import cameraconfig.CameraUnit

/** Picks the first camera whose lens faces [lensFacing] (any camera when null). */
class LensSelector(@JvmField val lensFacing: Int?) {
    /**
     * Every element is cast to CameraUnit first, so any other type throws ClassCastException. An
     * empty collection, or one with no match, throws IllegalArgumentException.
     */
    fun select(cameras: Collection<Any?>): CameraUnit =
        cameras.map { it as CameraUnit }.firstOrNull {
            lensFacing == null || (it.getCameraInfo() as CameraDetailsImpl).characteristics.getLensFacing() == lensFacing
        } ?: throw IllegalArgumentException("No available camera can be found")
}
