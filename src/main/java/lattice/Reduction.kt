/*
 * A single Montgomery step on a 64-bit input.
 */
package lattice

/** Montgomery reduction modulo q = 8380417 with R = 2^32. */
object Reduction {

    const val Q = 8380417
    private const val QINV = 58728449

    /** Returns a value congruent to a * 2^-32 mod q, between -q and q. */
    @JvmStatic
    fun reduce(a: Long): Int {
        val t = a.toInt() * QINV
        // t is chosen so that a − t·q has zero low 32 bits, which makes the shift an exact
        // division.
        return ((a - t.toLong() * Q) shr 32).toInt()
    }
}
