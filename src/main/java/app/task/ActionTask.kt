/*
 * Reads the camera's supported hardware level into hardwareLevel when run. The field stays null
 * before run, and after it if the lookup has no value.
 */
package app.task

import android.hardware.camera2.CameraCharacteristics
import app.camera.info.CharacteristicsLookup

/** A camera task of the given kind: reads the camera's hardware level from its characteristics when it runs. */
class ActionTask(private val lookup: CharacteristicsLookup, @JvmField val kind: Int) : Runnable {
    @JvmField
    var hardwareLevel: Int? = null

    override fun run() {
        hardwareLevel = lookup.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
    }
}
