package loader

/** A load of [dataType] and, once it has completed, what it parsed. */
class ParsedLoad<T>(@JvmField val dataType: Int, @JvmField var result: T?)
