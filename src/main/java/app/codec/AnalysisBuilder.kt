package app.codec

import cameraconfig.MutableOptions

/** Builds image-analysis options. */
class AnalysisBuilder(@JvmField val kind: Int) {
    @JvmField
    val options: Any = MutableOptions()
}
