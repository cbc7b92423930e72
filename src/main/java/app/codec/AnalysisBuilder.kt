/*
 * Collects image-analysis settings in a fresh editable option map for each builder.
 */
package app.codec

import camera.EditableOptions

/** Builds image-analysis options. */
class AnalysisBuilder(@JvmField val kind: Int) {
    @JvmField
    val options = EditableOptions()
}
