/*
 * Holds the matrix dimensions, with one XofHolder created for each Parameters instance.
 */
package lattice

import service.XofHolder

/** ML-DSA matrix sizes: [dimension] rows (K) of [rank] polynomials (L); one SHAKE128 shared by them. */
class Parameters(@JvmField val dimension: Int, @JvmField val rank: Int) {

    @JvmField
    val xof = XofHolder()
}
