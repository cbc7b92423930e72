package cameraconfig

/** Use-case options being built: key to value, in insertion order. */
class MutableOptions {
    @JvmField
    val values = LinkedHashMap<Any, Any?>()

    fun insert(key: Any, value: Any?) {
        values[key] = value
    }
}
