/*
 * Joins two byte strings without copying them. Size and depth are computed once at construction,
 * and bytes are copied only when toByteArray concatenates both halves.
 */
package bytes

/** A rope node: [left] followed by [right]. */
class RopeByteString(
    @JvmField val left: ByteSequence,
    @JvmField val right: ByteSequence,
) : ByteSequence() {
    @JvmField
    val totalLength: Int = left.size() + right.size()

    private val depth = maxOf(left.treeDepth(), right.treeDepth()) + 1

    override fun size(): Int = totalLength

    /** A rope is balanced when it is at least as long as the breakpoint of its depth. */
    override fun isBalanced(): Boolean = totalLength >= breakpoints[depth]

    override fun treeDepth(): Int = depth

    override fun toByteArray(): ByteArray = left.toByteArray() + right.toByteArray()

    companion object {
        /** Fibonacci-like lengths 1, 1, 2, 3, 5, 8, ..., ending with Int.MAX_VALUE. */
        @JvmField
        val breakpoints: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            // Stops once the sum overflows to a negative Int, so the table covers every positive
            // length before the Int.MAX_VALUE sentinel.
            while (b > 0) {
                lengths.add(a)
                val next = a + b
                a = b
                b = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }
    }
}
