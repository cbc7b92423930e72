package collectionutil

/** Helpers for maps. */
object MapOps {
    /** The value for [key]; NoSuchElementException when [map] lacks it. */
    fun <K, V> requireValue(map: Map<K, V>, key: K): V = map.getValue(key)
}
