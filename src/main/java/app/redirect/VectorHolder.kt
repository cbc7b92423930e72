/*
 * Allocates one Element per dimension of the given parameters, held in a replaceable array.
 */
package app.redirect

import core.Element
import lattice.Parameters

/** A vector of polynomials, one per matrix row. */
class VectorHolder(params: Parameters) {

    @JvmField
    var elements: Any? = Array(params.dimension) { Element(params) }
}
