package reflect.keys

import classes.ClassSource

/** Key that compares by the wrapped class only; [source] takes no part in equality. */
class ClassKey constructor(
    val type: Class<*>?,
    val source: ClassSource?,
) {
    /**
     * This turns a class name such as a.b.C into a/b/C.class. It throws when type is null.
     */
    fun classFilePath(): String {
        return type!!.name.replace('.', '/') + ".class"
    }

    override fun equals(other: Any?): Boolean {
        return (other is ClassKey && type == other.type)
    }

    override fun hashCode(): Int {
        // This throws NullPointerException when type is null.
        return type!!.hashCode()
    }

    override fun toString(): String {
        return ClassKey::class.java.name + ": " + type
    }
}
