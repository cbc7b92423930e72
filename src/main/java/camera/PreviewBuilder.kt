/*
 * Collects preview settings in a fresh editable option map for each builder.
 */
package camera

class PreviewBuilder(@JvmField val kind: Int) {
    @JvmField
    val options = EditableOptions()
}
