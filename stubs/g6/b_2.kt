package g6

/** Stand-in for an Adyen SDK input data class (shrunk name): the selected option a. */
class b_2 {
    @JvmField
    var a: d_2? = null
}
