/*
 * Settings contract for camera use cases, with the option key for the capture kind.
 */
package camera

/** The settings of a camera use case. */
interface UseCaseSettings {

    companion object {
        @JvmField
        val CAPTURE_KIND_OPTION = Option<CaptureKind>("camerax.core.useCase.captureType")
    }
}
