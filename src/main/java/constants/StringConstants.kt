package constants

/** Holder of a shared constant. */
class StringConstants {
    companion object {
        @JvmField
        val value: String = ""
    }
}
