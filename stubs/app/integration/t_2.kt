package app.integration

/** Stand-in for the Adyen Checkout SDK's card types that the card component does not offer; a() is the brand. */
enum class t_2 {
    NYCE,
    ACCEL,
    STAR,
    PULSE;

    fun a(): String = name.lowercase()
}
