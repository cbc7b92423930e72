package app.integration

/** Stand-in for the Adyen Checkout SDK's installment plans; a() is the plan's API value. */
enum class n_2 {
    REGULAR,
    REVOLVING;

    fun a(): String = name.lowercase()
}
