/*
 * A snapshot of editable options. copyOf copies the map, so later edits to the source do not
 * appear here, and options set to null keep returning null.
 */
package camera

/** A frozen copy of options. */
class ReadOnlyOptions private constructor(private val values: Map<Option<*>, Any?>) {

    fun retrieve(option: Option<*>, default: Any?): Any? = if (values.containsKey(option)) values[option] else default

    companion object {
        @JvmStatic
        fun copyOf(options: EditableOptions): ReadOnlyOptions = ReadOnlyOptions(LinkedHashMap(options.values))
    }
}
