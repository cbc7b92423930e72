/*
 * Validates use-case configurations by reading the resolution option from preview or analysis
 * options and rejecting a value of any other type.
 */
package cameraconfig

import camera.Option
import resolution.ResolutionChoice

object ConfigChecks {
    @JvmField
    val RESOLUTION_KEY = Option<ResolutionChoice>("camera.resolutionSelector")

    /** A resolution option, when set, must be a ResolutionChoice. */
    @JvmStatic
    fun validate(config: Any) {
        // Anything that is not PreviewOptions is cast to AnalysisOptions, so other types throw
        // ClassCastException.
        val options = if (config is PreviewOptions) config.options else (config as AnalysisOptions).options
        val choice = options.retrieve(RESOLUTION_KEY, null)
        require(choice == null || choice is ResolutionChoice) { "Invalid resolution option: $choice" }
    }
}
