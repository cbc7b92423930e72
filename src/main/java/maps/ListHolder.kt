package maps

import tuples.KeyValue

object ListHolder {
    fun build(vararg pairs: KeyValue<String, Any?>): Map<String, Any?> = mapOf(*pairs)
}
