package cameraconfig

/** Image-analysis options: back-pressure strategy, output image format, target resolution. */
class AnalysisOptions(@JvmField val options: OptionSet) {
    companion object {
        @JvmField
        val STRATEGY_KEY: Any = "camera.analysis.backpressureStrategy"

        @JvmField
        val OUTPUT_KEY: Any = "camera.analysis.outputImageFormat"
    }
}
