package cameraconfig

import resolution.ResolutionChoice

object ConfigChecks {
    @JvmField
    val RESOLUTION_KEY: Any = "camera.resolutionSelector"

    /** A resolution option, when set, must be a ResolutionChoice. */
    @JvmStatic
    fun validate(config: Any) {
        val options = when (config) {
            is PreviewOptions -> config.options
            is AnalysisOptions -> config.options
            else -> throw IllegalArgumentException("Unknown config $config")
        }
        val choice = options.get(RESOLUTION_KEY)
        require(choice == null || choice is ResolutionChoice) { "Invalid resolution option: $choice" }
    }
}
