package names

/** The id of a class, by its name. */
class ClassRef(@JvmField val name: String)
