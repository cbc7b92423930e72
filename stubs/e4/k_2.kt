package e4

/** Stand-in for an Adyen SDK component (shrunk name): d holds its delegate, which a() gives. */
class k_2(private val delegate: Any?) {
    @JvmField
    val d = this

    fun a(): Any? = delegate
}
