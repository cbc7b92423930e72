package sharing

import camera.ReadOnlyOptions
import camera.UseCaseSettings

/** The settings of the stream-sharing use case. */
class SharingSettings(@JvmField val options: ReadOnlyOptions) : UseCaseSettings
