/*
 * Common contract for flat and rope byte strings: length, contents, tree depth and a balance
 * check.
 */
package bytes

/** An immutable byte string: a flat array or a rope of two pieces. */
abstract class ByteSequence {
    abstract fun size(): Int

    abstract fun isBalanced(): Boolean

    /** Height of the rope tree; 0 for a flat string. */
    abstract fun treeDepth(): Int

    abstract fun toByteArray(): ByteArray
}
