package cameraconfig

/** An immutable copy of use-case options. */
class OptionSet private constructor(val values: Map<Any, Any?>) {
    fun get(key: Any): Any? = values[key]

    companion object {
        @JvmStatic
        fun copyOf(options: Any?): OptionSet = OptionSet(LinkedHashMap((options as MutableOptions).values))
    }
}
