package R6

import g6.d_2

/** Stand-in for an Adyen SDK input data class (shrunk name): the selected option b. */
class a_2 {
    @JvmField
    var b: d_2? = null
}
