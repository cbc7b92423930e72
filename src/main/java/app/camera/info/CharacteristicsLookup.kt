/*
 * Typed read access to a camera's characteristics; a missing key gives null.
 */
package app.camera.info

import android.hardware.camera2.CameraCharacteristics

/** Reads a camera's characteristics. */
interface CharacteristicsLookup {
    fun <T> get(key: CameraCharacteristics.Key<T>): T?
}
