package cameraerrors

/** The camera could not be reached. */
class CameraAccessError(message: String?) : Exception(message)
