/*
 * A mutable option map kept in insertion order. retrieve uses containsKey, so an option explicitly
 * set to null returns null, not the default.
 */
package camera

class EditableOptions : EditableConfig {

    @JvmField
    val values = LinkedHashMap<Option<*>, Any?>()

    /** The value of [option], or [default] when it is not set. */
    fun retrieve(option: Option<*>, default: Any?): Any? = if (values.containsKey(option)) values[option] else default

    fun insert(option: Option<*>, value: Any?) {
        values[option] = value
    }
}
