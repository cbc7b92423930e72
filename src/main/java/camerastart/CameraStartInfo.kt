package camerastart

/** What a started camera reports to the Flutter side. */
class CameraStartInfo(
    val width: Double,
    val height: Double,
    val naturalDeviceOrientation: String,
    val sensorOrientation: Int,
    val handlesCropAndRotation: Boolean,
    val currentTorchState: Int,
    val textureId: Long,
    val numberOfCameras: Int,
    val cameraDirection: Int?,
)
