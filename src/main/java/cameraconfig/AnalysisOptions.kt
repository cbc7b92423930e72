/*
 * Wraps frozen options for image analysis and defines the option keys for the back-pressure
 * strategy and the output image format.
 */
package cameraconfig

import camera.Option
import camera.ReadOnlyOptions

/** Image-analysis options: back-pressure strategy, output image format, target resolution. */
class AnalysisOptions(@JvmField val options: ReadOnlyOptions) {
    companion object {
        @JvmField
        val STRATEGY_KEY = Option<Int>("camera.analysis.backpressureStrategy")

        @JvmField
        val OUTPUT_KEY = Option<Int>("camera.analysis.outputImageFormat")
    }
}
