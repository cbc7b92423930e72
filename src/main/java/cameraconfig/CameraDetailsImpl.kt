/*
 * Reports a camera's fixed sensor rotation and, through its characteristics, its lens facing,
 * which may be null.
 */
package cameraconfig

/** What a camera tells about itself: sensor rotation and lens facing. */
open class CameraDetailsImpl(private val rotationDegrees: Int, lensFacing: Int?) {
    @JvmField
    val characteristics = LensCharacteristics(lensFacing)

    fun getRotationDegrees(): Int = rotationDegrees
}

class LensCharacteristics(private val lensFacing: Int?) {
    fun getLensFacing(): Int? = lensFacing
}
