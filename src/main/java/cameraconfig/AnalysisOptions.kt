package cameraconfig

import camera.Option

/** Image-analysis options: back-pressure strategy, output image format, target resolution. */
class AnalysisOptions(@JvmField val options: OptionSet) {
    companion object {
        @JvmField
        val STRATEGY_KEY = Option<Int>("camera.analysis.backpressureStrategy")

        @JvmField
        val OUTPUT_KEY = Option<Int>("camera.analysis.outputImageFormat")
    }
}
