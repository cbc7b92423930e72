/*
 * A flat byte string that copies its input on construction and on every toByteArray call, so no
 * caller can change its contents.
 */
package bytes

/** A flat byte string, always balanced. */
class ByteArraySequence(bytes: ByteArray) : ByteSequence() {
    private val bytes = bytes.copyOf()

    override fun size(): Int = bytes.size

    override fun isBalanced(): Boolean = true

    override fun treeDepth(): Int = 0

    override fun toByteArray(): ByteArray = bytes.copyOf()
}
