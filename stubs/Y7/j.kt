package Y7

/** Stand-in for the Adyen SDK's submittable delegate type (shrunk name): r() submits. */
interface j {
    fun r()
}
