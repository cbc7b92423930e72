package camera

/** The key of a setting, by its id. */
class Option<T>(@JvmField val id: String)
