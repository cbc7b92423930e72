package w5

/** Stand-in for the Adyen SDK's pay button reset steps (shrunk name): 0 releases, 1 ends submitting, 2 turns it on. */
class c_2(@JvmField val button: d_2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> button.d = false
            1 -> button.e = false
            else -> d_2.a(button, true)
        }
    }
}
