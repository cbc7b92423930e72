/*
 * Wraps the device's camera collection in a repository that returns it exactly as given.
 */
package camera

/** The cameras the device offers. */
class CameraCore(cameras: Collection<Any?>) {
    @JvmField
    val repository = CameraRepository(cameras)
}

class CameraRepository(private val cameras: Collection<Any?>) {
    fun getCameras(): Collection<Any?> = cameras
}
